/*
 * String key/value storage in named SharedPreferences files. A key that was never saved reads as
 * "", never null.
 */
package com.mr.lbs.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class SharedpreferencesHelp {

    /**
     * 保存多个键值
     */
    public static void save(Context context, String fileName, Map<String, String> map) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }

    /**
     * 保存一个键值
     */
    public static void save(Context context, String fileName, String key, String value) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * 查询
     */
    public static String search(Context context, String fileName, String key) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, "");
    }

    /**
     * 查询; the same lookup as search, kept under the name the old task code calls.
     */
    public static String search1(Context context, String fileName, String key) {
        return search(context, fileName, key);
    }

    /**
     * 删除整个文件的内容
     */
    public static void delete(Context context, String fileName) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
