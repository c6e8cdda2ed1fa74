/*
 * Classifies item codes by numeric segments. The first three digits give the category, which the
 * isX helpers compare against 101 to 110. Digits four to six give a subtype.
 */
package com.mr.lbs.utils;

public class CodeDictionaryUtil {
    /**
     * 宝箱类型标准判断
     */
    public static int getCategory(String code) {
        // Input that newBeeStr turns into an empty string, a code shorter than three characters,
        // or a non-numeric prefix gives 0, which matches no category. For example, "110004003"
        // gives 110, so isExtension returns true.
        if (StringUtils.newBeeStr(code).equals("")) {
            return 0;
        }
        try {
            String substring = code.substring(0, 3);
            int i = Integer.parseInt(substring);
            return i;
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean isFight(String code) {
        return getCategory(code) == 101;
    }

    public static boolean isEtools(String code) {
        return getCategory(code) == 102;
    }

    public static boolean isFood (String code) {
        return getCategory(code) == 103;
    }

    public static boolean isDrug(String code) {
        return getCategory(code) == 104;
    }

    public static boolean isTraffic(String code) {
        return getCategory(code) == 105;
    }

    public static boolean isSocial (String code) {
        return getCategory(code) == 106;
    }

    public static boolean isLand(String code) {
        return getCategory(code) == 107;
    }

    public static boolean isPetprop (String code) {
        return getCategory(code) == 108;
    }

    public static boolean isOutdoor(String code) {
        return getCategory(code) == 109;
    }

    public static boolean isExtension(String code) {
        return getCategory(code) == 110;
    }

    public static boolean isPoolDoor(String code) {
        // There is no try block here, so a code shorter than six characters, or with non-digits in
        // positions four to six, throws. For example, "107003001" gives 3 and returns true.
        String substring = code.substring(3, 6);
        int i = Integer.parseInt(substring);
        return i == 3;
    }
    /**
     * 根据子类来判断是否矿
     */
    public static boolean isEtoolsMine(String code) {
        // Reads the same segment as isPoolDoor, with the same exceptions on short or non-numeric
        // codes. Subtype 1 counts, so "102001005" returns true.
        String substring = code.substring(3, 6);
        int i = Integer.parseInt(substring);
        return i == 1;
    }
}
