/*
 * Helpers for the barrage (danmu) text: dp to px with the app's display density, and a random
 * opaque text colour.
 */
package com.mr.lbs.utils;

import android.graphics.Color;

import com.mr.lbs.global.MrAPP;

import java.util.Random;

public class ToolUtils {

    private static final Random random = new Random();

    public static float dip2px(float dpValue) {
        return dpValue * MrAPP.getContext().getResources().getDisplayMetrics().density + 0.5f;
    }

    public static int getRandomColor() {
        return Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));
    }
}
