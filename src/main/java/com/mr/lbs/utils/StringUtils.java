package com.mr.lbs.utils;

/**
 * String helpers: newBeeStr turns null into "", newBeeStrIsPortable tells whether an item code may be carried
 * in the backpack (human food, code 103001xxx, is eaten on the spot), str2Ascii/ascii2Str convert a
 * one-letter step name to its character code and back, appearCount counts occurrences of a text.
 */
public class StringUtils {

    public static String newBeeStr(String str) {
        if (str == null) {
            return "";
        }
        return str;
    }

    public static boolean newBeeStrIsPortable(String code) {
        return !newBeeStr(code).startsWith("103001");
    }

    public static int str2Ascii(String str) {
        if (str == null || str.length() == 0) {
            return 0;
        }
        return str.charAt(0);
    }

    public static String ascii2Str(int ascii) {
        return String.valueOf((char) ascii);
    }

    public static int appearCount(String str, String sub) {
        int count = 0;
        int index = str.indexOf(sub);
        while (index != -1) {
            count++;
            index = str.indexOf(sub, index + sub.length());
        }
        return count;
    }
}
