/*
 * Lenient number parsing: null, blank, non-numeric or out-of-range strings all give 0, which
 * callers cannot tell apart from a parsed "0".
 */
package com.mr.lbs.utils;

public class BaseDataUtils {

    public static long parseLongStr(String date) {
        try {
            return Long.parseLong(date);
        } catch (Exception e) {
            return 0;
        }
    }

    public static int parseStr2Int(String date) {
        try {
            return Integer.parseInt(date);
        } catch (Exception e) {
            return 0;
        }
    }
}
