/*
 * Int settings kept in one SharedPreferences file ("sp_config"). A key never set reads -1.
 */
package com.mr.lbs.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.mr.lbs.global.MrAPP;

public class SPHepler {

    private static SPHepler instance;
    private final SharedPreferences sp;

    /**
     * Makes an object separate from the one getInstance keeps, using MrAPP's context; both read
     * and write the same "sp_config" file.
     */
    public SPHepler() {
        this(MrAPP.getContext());
    }

    private SPHepler(Context context) {
        sp = context.getSharedPreferences("sp_config", Context.MODE_PRIVATE);
    }

    /**
     * Only the first call's context is used, turned into the application context so the shared
     * instance does not hold an activity.
     */
    public static SPHepler getInstance(Context context) {
        if (instance == null) {
            instance = new SPHepler(context.getApplicationContext());
        }
        return instance;
    }

    public int getInt(String key) {
        // A stored -1 and a missing key read the same.
        return sp.getInt(key, -1);
    }

    public void setInt(String key, int value) {
        // apply makes the value visible to getInt at once and writes the file in the background.
        sp.edit().putInt(key, value).apply();
    }
}
