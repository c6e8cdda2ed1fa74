/*
 * The player's saved values in SharedPreferences: USER_INFO is the file, LAST_USER the key of the
 * time of the last fight. getLongPrefKey answers the stored value, or the given default.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin;

import android.content.Context;

public class UserInfo {
    public static final String USER_INFO = "com.mr.lbs.userinfo";
    public static final String LAST_USER = "last_user";

    public static long getLongPrefKey(Context context, String file, String key, long defValue) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getLong(key, defValue);
    }
}
