/*
 * Shows a progress bar that a timer advances in random steps once a second, then opens
 * MainActivity with the login JSON taken from the starting intent. onCreate reads the extra and
 * binds the bar. The timer starts only when the window gains focus, and its ticks reach the UI
 * thread through the handler as message 1. The bar and timer are static so that
 * closeProgressDialog can fill the bar and cancel the timer from outside.
 */
package com.mr.lbs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.widget.ProgressBar;

import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity;
import com.mr.lbs.utils.LogUtils;
import com.mr.lbs.utils.RandomUtils;

import java.util.Timer;
import java.util.TimerTask;

public class CeShiActivity extends Activity {


    private String loginJson;



    private static ProgressBar mainProgress;
    private static Timer timer;
    private Handler handlers = new Handler()
    {
        @Override
        public synchronized void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            if (msg.what == 1)
            {
                //每次进度随机增加
                int number = RandomUtils.getRandomInt(20, 30);
                // With steps of 20 to 30 from 0, the bar passes 70 on the third or fourth tick,
                // e.g. 25+25+25=75, and from then on each tick starts MainActivity with request
                // code 3.
                mainProgress.setProgress(mainProgress.getProgress() + number);
                if (mainProgress.getProgress() >= 70)
                {
                    Intent intent = new Intent();
                    intent.setClass(CeShiActivity.this, MainActivity.class);
                    intent.putExtra("loginJson", loginJson);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivityForResult(intent, 3);
                }

            }

        }

    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.demo);

        initGetInten();
        initView();

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Runs on every focus gain; it cancels the previous timer and any pending ticks, then
            // creates a new timer. Scheduling is posted to the handler; the first task fires at
            // once and then every 1000 ms.
            if (timer != null) {
                timer.cancel();
            }
            handlers.removeCallbacksAndMessages(null);
            timer = new Timer();
            Runnable runnable =new Runnable() {
                @Override
                public void run() {
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            handlers.sendEmptyMessage(1);
                        }
                    }, 0, 1000);

                }
            };
            handlers.post(runnable);
        }

    }


    private void initGetInten() {
        loginJson = getIntent().getStringExtra("loginJson");
    }

    private void initView() {
        mainProgress = ((ProgressBar) findViewById(R.id.main_progress));

    }




    /**
     * Needs initView and a focus gain to have run first; before that mainProgress or timer is
     * still null.
     */
    public static void closeProgressDialog()
    {
        if (mainProgress != null) {
            mainProgress.setProgress(100);
        }
        timer.cancel();

    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.i("msg----pause","onPause");
        // Finishes the activity whenever it is paused, so leaving it, including by launching
        // MainActivity, ends it.
        finish();

    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        handlers.removeCallbacksAndMessages(null);
        if (mainProgress != null && mainProgress.getContext() == this) {
            if (timer != null) {
                timer.cancel();
            }
            mainProgress = null;
        }
    }


}
