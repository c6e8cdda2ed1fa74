/*
 * Formats a double with a DecimalFormat pattern; the DOT patterns keep at most that many decimals
 * and drop trailing zeros.
 */
package com.mr.lbs.utils;

import java.text.DecimalFormat;

public class DecimalUtils {
    public static String DOT_3 = "####.###"; // 保留到小数点后三位
    public static String DOT_2 = "###.##"; // 保留到小数点后两位
    public static String DOT_1 = "###.#"; // 保留到小数点后一位

    public static String format(String pattern, double value) {
        DecimalFormat df = new DecimalFormat(pattern);
        return df.format(value);
    }
}
