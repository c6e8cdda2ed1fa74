/*
 * Parses a decimal string into a long, returning 0 for null, malformed or overflowing input.
 */
package com.mr.lbs.utils;

public class LongParseUtil {



    public static long parseStr(String date){
        try{
            return Long.parseLong(date);
        }catch (Exception e){
            return 0;
        }

    }


}
