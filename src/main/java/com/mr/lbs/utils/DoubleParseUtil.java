/*
 * Parses a double, returning 0 when the text is null or not a number.
 */
package com.mr.lbs.utils;

public class DoubleParseUtil {
    public static double parseStr(String data){
        double parseLong = 0;
        try {
            parseLong = Double.parseDouble(data);
        } catch (Exception e) {
        }
        return parseLong;
    }

}
