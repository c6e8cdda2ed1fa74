/*
 * Holds string keys; both copy-file strings are equal, and only MAP_OFFLINE_TIME is final.
 */
package com.mr.lbs.constant;

public class SPConstant {
    public static String IS_NEED_COPY_FILENAME = "copyFile";
    public static String IS_NEED_COPY_KEY = "copyFile";
    public static final String MAP_OFFLINE_TIME="offline_time";
}
