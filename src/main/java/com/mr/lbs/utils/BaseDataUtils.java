/*
 * Lenient number parsing: null, blank, non-numeric or out-of-range strings all give 0, which
 * callers cannot tell apart from a parsed "0".
 */
package com.mr.lbs.utils;

public class BaseDataUtils {

    public static long parseLongStr(String date) {
        try {
            long l = Long.parseLong(date);
            return l;
        } catch (Exception e) {
            return 0;
        }
    }

    public static int parseStr2Int(String date) {
        try {
            int l = Integer.parseInt(date);
            return l;
        } catch (Exception e) {
            return 0;
        }
    }
}
