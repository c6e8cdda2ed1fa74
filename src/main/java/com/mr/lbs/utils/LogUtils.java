package com.mr.lbs.utils;

import android.util.Log;

/**
 * Log helper: i and e log under the given tag; in and anim log plain messages under fixed tags.
 */
public class LogUtils {

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void in(String msg) {
        Log.i("mtg", String.valueOf(msg));
    }

    public static void anim(String msg) {
        Log.i("anim", String.valueOf(msg));
    }
}
