/*
 * TimerTask that pulses a Baidu map Circle. On each run it sets the radius to the base radius
 * scaled up by an interpolated fraction of the elapsed time.
 */
package com.mr.lbs.utils;

import android.os.SystemClock;
import android.view.animation.Interpolator;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Circle;

import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;

public class CircleTask extends TimerTask {
    private Circle circle;
    private double radius;
    /**
     * Used when no positive rate is given, which makes one cycle about 24.8 days long, so the
     * radius barely changes.
     */
    private long duration = Integer.MAX_VALUE;
    private long start;
    private BaiduMap mBaiduMap;
    private android.view.animation.Interpolator interpolator1;


    public CircleTask(Circle circle, long rate, Interpolator interpolator1, long start) {

    }

    public CircleTask(@NotNull BaiduMap mBaiduMap, @NotNull Circle circle, long rate, @NotNull Interpolator interpolator1, long start) {
        this.circle = circle;
        // The base radius is read once here. Every run scales from it rather than from the current
        // radius, so the growth does not compound.
        radius = circle.getRadius();
        if (rate > 0) {
            duration = rate;
        }
        this.interpolator1 = interpolator1;
        this.start = start;
        this.mBaiduMap = mBaiduMap;
    }

    @Override
    public void run() {
        try {
            // start must come from SystemClock.uptimeMillis, the same clock read here. With radius
            // 100, duration 1000, 500 ms elapsed and a linear interpolator, the fraction 0.5 gives
            // radius 150.
            long elapsed = SystemClock.uptimeMillis() - start;
            float i1 = (float) elapsed / duration;
            float interpolationResult = interpolator1.getInterpolation(i1);
            // 按插值结果放大半径，超过两个周期后重新计时
            double r1 = radius * (1 + interpolationResult);
            circle.setRadius((int) r1);
            if (i1 > 2) {
                start = SystemClock.uptimeMillis();
            }
            LogUtils.i("mtg", "elapsed：" + elapsed + " r1:" + r1 + " Interpolation:" + interpolationResult);

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
