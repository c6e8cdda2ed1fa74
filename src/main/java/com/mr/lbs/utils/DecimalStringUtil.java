/*
 * Formats numeric strings to a fixed count of decimals, truncating by default, and renders them as
 * plain numbers or whole percentages. Each formatter checks the input with isNumeric first and
 * returns an empty string for anything else.
 */
package com.mr.lbs.utils;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalStringUtil {


    public static String str2FormatNum(String numStr,int unit) {
        return str2FormatNum(numStr, BigDecimal.ROUND_DOWN,unit);
    }

    public static String str2FormatNum(String numStr, int roundMode,int unit) {
        // 如果不是数字进行的是清空
        if(!isNumeric(numStr)) {
            return "";
        }
        BigDecimal bigDecimal = new BigDecimal(numStr);

        // 按roundMode保留unit位小数
        double doubleNum = bigDecimal.setScale(unit, roundMode).doubleValue();
        String keepTwoDecimalPlaces;
        if(Math.abs(unit) == 0 ){
            keepTwoDecimalPlaces = String.valueOf((int)doubleNum);
        }else {
            keepTwoDecimalPlaces = String.format(Locale.ROOT, "%."+unit+"f", doubleNum);
        }
        return keepTwoDecimalPlaces;
    }


    /**
     * 不四舍五入保留两位小数
     * @param numStr
     * @return
     */
    public static String str2BigDecimalNoRound(String numStr) {

        String retStr = str2FormatNum(numStr,2);
        return retStr;
    }

    /**
     * 不四舍五入保留unitNum位小数后转为百分数(取整)
     * @param numStr  0.124545
     * @param unitNum  保留几位小数
     * @return  12%
     */
    public static String str2BigDecimalNoRoundWithPercent(String numStr,int unitNum) {
        String retStr = "";
        String str = str2FormatNum(numStr,unitNum);
        // Non-numeric input yields "", which parseStr turns into 0, so the result is "0%".
        double num = DoubleParseUtil.parseStr(str);
        retStr = BigDecimal.valueOf(num).multiply(BigDecimal.valueOf(100)).intValue() + "%";
        return retStr;
    }

    /**
     * 判断是否是数字
     * @param str
     * @return
     */
    public static boolean isNumeric(String str){
        Pattern pattern = Pattern.compile("-?[0-9]+(\\.[0-9]+)?");
        String bigStr ;
        try{
            // Because the check matches the BigDecimal text, "+5" passes, while "1e5" prints in
            // exponent form and fails the pattern.
            bigStr = new BigDecimal(str).toString();
        }catch(Exception e){
            return false;
        }
        Matcher isNum = pattern.matcher(bigStr);
        if(!isNum.matches() ){
            return false;
        }
        return true;
    }
}
