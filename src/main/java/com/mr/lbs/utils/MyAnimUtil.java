/*
 * Plays the button scale animation R.anim.anim_btn_scale on a view, optionally running a caller's
 * callback when it ends. The lazily created singleton holds no state, and its getInstance is not
 * synchronized. The listener attached in executeAnimation only logs the animation events.
 */
package com.mr.lbs.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.mr.lbs.R;

public class MyAnimUtil {




    private static MyAnimUtil instance;
    public static MyAnimUtil getInstance(){
        if (instance==null){
            instance=new MyAnimUtil();
        }
        return instance;
    }

    /**
     * 执行动画
     */
    public void executeAnimation(View button, Context context){
        // Loads the animation with the application context, so no Activity reference is held by
        // this call.
        Animation animation = AnimationUtils.loadAnimation(context.getApplicationContext(), R.anim.anim_btn_scale);
        button.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener(){
            @Override
            public void onAnimationStart(Animation animation) {
                LogUtils.anim("onAnimationStart");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                LogUtils.anim("onAnimationEnd");
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                LogUtils.anim("onAnimationRepeat");
            }
        });
    }

    /**
     * Work to run after the animation finishes.
     */
    public interface CallBack {
        void handle();
    }

    /**
     * 执行动画、用回调形式
     */
    public void executeAnimationByCall(View button, Context context, CallBack callBack){
        // Same animation as executeAnimation; callBack must be non-null, because handle() is
        // called from onAnimationEnd.
        Animation animation = AnimationUtils.loadAnimation(context.getApplicationContext(), R.anim.anim_btn_scale);
        button.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener(){
            @Override
            public void onAnimationStart(Animation animation) {
                LogUtils.anim("onAnimationStart");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                LogUtils.anim("onAnimationEnd");
                // Runs once the scale animation completes, not when executeAnimationByCall
                // returns.
                callBack.handle();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                LogUtils.anim("onAnimationRepeat");
            }
        });
    }




}
