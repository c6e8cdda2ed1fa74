/*
 * Wraps Android's CountDownTimer so that callers receive preTimeTick, onTick and onFinish through
 * a TickCallBack. A caller takes the shared instance and calls createTimeTick, which stores the
 * callback on that instance before building a TimeTick. The timer's events read that stored field,
 * so creating a second timer redirects an earlier running timer's events to the newer callback.
 */
package com.mr.lbs.utils;

import android.os.CountDownTimer;

public class CutdownTimerUtils {

    private static CutdownTimerUtils instance;

    private TickCallBack tickCallBack;

    public static CutdownTimerUtils getInstance() {
        if(instance == null) {
            instance = new CutdownTimerUtils();
        }
        return instance;
    }



    /**
     * Throws when the callback is null. Construction only fires preTimeTick, so the caller must
     * still start the returned timer.
     */
    public TimeTick createTimeTick(long countTime, long intervalTime, TickCallBack tickCallBack) throws Throwable {
        this.tickCallBack = tickCallBack;
        if(tickCallBack == null) {
            throw new Throwable("createTimeTick failure, tickCallBack is null");
        }
        else {
            return new TimeTick(countTime, intervalTime);
        }
    }

    public class TimeTick extends CountDownTimer {

        /**
         *
         * @param millisInFuture    总计时间
         * @param countDownInterval 间隔时间，倒计时时间间隔
         */
        private TimeTick(long millisInFuture, long countDownInterval){
            super(millisInFuture, countDownInterval);
            LogUtils.i("mtg", "TimeTick构造方法");
            if(tickCallBack != null) {
                tickCallBack.preTimeTick(millisInFuture, countDownInterval);
            }
        }
        @Override
        public void onTick(long millisUntilFinished) {
            LogUtils.i("mtg", "TimeTick onTick");
            if(tickCallBack != null) {
                tickCallBack.onTick(millisUntilFinished);
            }
        }

        @Override
        public void onFinish() {
            LogUtils.i("mtg", "TimeTick onFinish");
            if(tickCallBack != null) {
                tickCallBack.onFinish();
                // Clearing the shared callback means the stored listener gets a single onFinish,
                // and other timers from this instance report nothing until createTimeTick runs
                // again.
                tickCallBack = null;
            }
        }
    }


    public interface TickCallBack {

        public void preTimeTick(long countTime, long intervalTime);

        public void onTick(long millisUntilFinished);

        public void onFinish();
    }
}
