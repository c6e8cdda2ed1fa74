/*
 * Passes a click on to the abstract OnClickListener only when the given interval has passed since
 * the last click that was passed on.
 */
package com.mr.lbs.utils;

import android.view.View;

import java.util.concurrent.TimeUnit;

public abstract class PreOnClickListener implements View.OnClickListener {

    private long previousClickTimestamp = 0;

    private final long debounceIntervalInMillis;

    public PreOnClickListener(long debounceIntervalInMillis) {
        this.debounceIntervalInMillis = debounceIntervalInMillis;
    }

    @Override
    public void onClick(View v) {
        // nanoTime is monotonic, so clock changes don't matter. Ignored clicks don't update the
        // timestamp: with 500 ms, clicks at 1000, 1300 and 1600 run the first and third.
        long currentClickTimestamp = TimeUnit.NANOSECONDS.toMillis(System.nanoTime());

        if(previousClickTimestamp == 0 || (currentClickTimestamp - previousClickTimestamp) >= debounceIntervalInMillis) {
            previousClickTimestamp = currentClickTimestamp;
            OnClickListener(v);
        }
    }

    public abstract void OnClickListener(View v);



}
