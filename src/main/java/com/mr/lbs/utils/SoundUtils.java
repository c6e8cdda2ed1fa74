/*
 * Plays sound resources in three ways. A shared looping MediaPlayer in a static field is created
 * and prepared by playSoundByMedia, started by replaySoundByMedia, swapped by changeSoundByMedia,
 * paused or stopped in place, and freed by releaseSoundByMedia, so playSoundByMedia must run
 * before the others. playShortMedia uses a new player on each call, and the deprecated method
 * plays through one static SoundPool.
 */
package com.mr.lbs.utils;

import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;

import com.mr.lbs.global.MrAPP;

import java.io.IOException;

public class SoundUtils {

    /**
     * Stays null until playSoundByMedia loads successfully, and becomes null again after a release
     * or a failed load. pauseSoundByMedia and stopSoundByMedia need it to be non-null.
     */
    private static MediaPlayer mediaPlayer;
    /**
     * Set by pauseSoundByMedia; stopSoundByMedia seeks back to it after re-preparing. It is 0 if
     * the player was never paused.
     */
    private static int currentPosition;
    private static final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };


    /**
     * 使用MediaPlayer方式播放音频比较大的文件
     *
     * @param resId
     */
    public static void playSoundByMedia(int resId) {
        try {
            // If a player already exists, the call does nothing, even for a different resId. The
            // new player is prepared and set to loop but not started; replaySoundByMedia starts
            // it.
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    long startTime = System.currentTimeMillis();
                    LogUtils.i("mtg", "playSoundByMedia:" + startTime);
                    AssetFileDescriptor file = MrAPP.getContext().getResources().openRawResourceFd(resId);
                    LogUtils.i("mtg", "playSoundByMedia2:" + System.currentTimeMillis());

                    mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());

                    LogUtils.i("mtg", "playSoundByMedia3:" + System.currentTimeMillis());
                    // The player holds its data source once setDataSource returns, so the
                    // descriptor is closed here instead of being kept.
                    file.close();
                    mediaPlayer.setVolume(0.5f, 0.5f);
                    mediaPlayer.prepare();
                    mediaPlayer.setLooping(true);
                    LogUtils.i("mtg", "playSoundByMedia4:" + System.currentTimeMillis());
                } catch (IOException e) {
                    // Dropping the half-built player lets the next call start over.
                    mediaPlayer = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放
     *
     * @param resId
     */
    public static void changeSoundByMedia(int resId) {
        if (mediaPlayer == null) return;
        //先得重置状态，防止因为资源没有释放,报出mediaPlayer.setDataSource() called in state1的错误啊
        mediaPlayer.reset();
        mediaPlayer.release();
        mediaPlayer = null;
        playSoundByMedia(resId);
    }

    /**
     * 播放暂停
     */
    public static void pauseSoundByMedia() {
        mediaPlayer.pause();//暂停后再播放会从暂停的位置继续播放
        currentPosition = mediaPlayer.getCurrentPosition();
        mediaPlayer.seekTo(currentPosition);//保存当前播放的位置，加入退后台时音乐将暂停


    }

    /**
     * 播放停止
     */
    public static void stopSoundByMedia() {
        // A stopped MediaPlayer cannot start again until it is prepared. This call re-prepares it
        // synchronously and seeks to the last paused position, leaving it ready for
        // replaySoundByMedia.
        mediaPlayer.stop();
        //stop后在prepare,在start可以重新播放
        try {
            mediaPlayer.prepare();
            mediaPlayer.seekTo(currentPosition);//保存当前播放的位置，加入退后台时音乐将暂停
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    /**
     * 播放重播
     */
    public static void replaySoundByMedia() {
        if (mediaPlayer == null) return;
        // start runs only when the player is not already playing. After a pause it continues from
        // where it stopped.
        if (!mediaPlayer.isPlaying()) {
            LogUtils.i("mtg", "replaySoundByMedia:" + System.currentTimeMillis());
            mediaPlayer.start();
        }


    }

    /**
     * 释放音乐资源
     */
    public static void releaseSoundByMedia() {
        if (mediaPlayer == null) return;
        // A released player cannot be reused, so the field is cleared and the next
        // playSoundByMedia builds a new one.
        mediaPlayer.stop();
        mediaPlayer.reset();
        mediaPlayer.release();
        mediaPlayer = null;

    }

    /**
     * 播放音频比较短的文件使用,播放完成后会MediaPlayer自动被回收了
     *
     * @param resId
     */
    public static void playShortMedia(int resId) {
        // A local player on each call lets short sounds overlap without touching the shared
        // looping player. It frees itself in its completion listener.
        final MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            long startTime = System.currentTimeMillis();
            AssetFileDescriptor file = MrAPP.getContext().getResources().openRawResourceFd(resId);
            mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            file.close();
            mediaPlayer.setVolume(0.5f, 0.5f);
            mediaPlayer.prepare();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mediaPlayer.release();
                }
            });
            // Looping must stay off: a looping player never completes, so it would never reach the
            // release in the listener.
            mediaPlayer.setLooping(false);
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }
        } catch (Exception e) {
            LogUtils.i("mtg", "playShortMediaException：" + e);
        }


    }

    static SoundPool soundPool = null;

    //已经过时
    @Deprecated
    public static void playShortSoundDeprecated(int resId) {
        final long starTime = System.currentTimeMillis();

        // Only the first call builds the pool and loads resId. The sound plays in the
        // load-complete callback, because the sample cannot play before it has loaded.
        if (soundPool == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                SoundPool.Builder builder = new SoundPool.Builder();
                //传入最多播放音频数量,
                builder.setMaxStreams(1);
                //AudioAttributes是一个封装音频各种属性的方法
                AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
                //设置音频流的合适属性
                attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
                builder.setAudioAttributes(attrBuilder.build());
                soundPool = builder.build();
            } else {
                //第一个参数是可以支持的声音数量，第二个是声音类型，第三个，是声音的品质 默认为 5
                soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 5);
            }

            LogUtils.i("mtg", "  间隔时间1：" + (System.currentTimeMillis() - starTime));
            //第三个参数为优先级 ---目前没有使用
            final int load = soundPool.load(MrAPP.getContext(), resId, 1);
            LogUtils.i("mtg", load + "  间隔时间2：" + (System.currentTimeMillis() - starTime));

            soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                    soundPool.play(load, //正在加载的声音
                                 1,//左边声道
                                 1,//右边声道
                                 0,//优先级，0最低
                                 0,//循环次数，0无不循环，-1无永远循环
                                 1);//回放速度，该值在0.5-2.0之间 1为正常速度

                    long endTime = System.currentTimeMillis();
                    LogUtils.i("mtg", "  间隔时间3：" + (endTime - starTime));

                }
            });
        } else {
            // Later calls ignore resId and play sample ID 1, because only the first call's
            // resource was loaded into this pool. With one stream allowed, a new play can cut off
            // a sound that is still playing.
            soundPool.play(1,//正在加载的声音
                         1,//左边声道
                         1,//右边声道
                         0,//优先级，0最低
                         0,//循环次数，0无不循环，-1无永远循环
                         1);//回放速度，该值在0.5-2.0之间 1为正常速度
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {


            }
        }, 10000);

    }

}
