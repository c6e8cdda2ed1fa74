/*
 * Maps faction types 1, 2 and 3 to their display names; any other value gives an empty string.
 */
package com.mr.lbs.utils;

public class FactionTypeUtil {

    private static int UFO = 1;
    private static int FORCE = 2;
    private static int NGO = 3;

    public static String getNameByType(int factionType) {
        switch(factionType) {
            case 1:
                return "逸灵";
            case 2:
                return "鬼斧";
            case 3:
                return "净空";
        }
        return "";
    }
}
