/*
 * Static time helpers built on Calendar in the device's default time zone. They cover a same-day
 * test, the time left until next midnight, milliseconds to minutes, date formatting, and the
 * starts of the current week, next week and current month. MsgGeoUntils uses those starts as
 * message timestamps.
 */
package com.mr.lbs.utils;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 一些时间差操作工具
 */
public class MyDateUtil {
    //传入long类型的毫秒数，按一年中的第几天判断是否为同一天
    public static boolean isSameDayByMillisecond(long playTimeMillisecond, long nowTimeMillisecond) {
        Calendar mCalendar= Calendar.getInstance();
        //将时间调为时间1
        mCalendar.setTimeInMillis(playTimeMillisecond);
        // Compares the year together with the day of the year.
        int playYear=mCalendar.get(Calendar.YEAR)*1000+mCalendar.get(Calendar.DAY_OF_YEAR);
        //将时间调为时间2
        mCalendar.setTimeInMillis(nowTimeMillisecond);
        int nowYear=mCalendar.get(Calendar.YEAR)*1000+mCalendar.get(Calendar.DAY_OF_YEAR);
        LogUtils.i("mtg",playYear+" "+nowYear);
        return playYear == nowYear;
    }
    //返回到明天凌晨剩余的时间，格式为"X小时Y分钟"
    public static String getSecondsHtmlStrNextEarlyMorning(){
        long timeMillis = getSecondsNextEarlyMorning();
        SimpleDateFormat sf=new SimpleDateFormat("HH:mm");
        sf.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date da = new Date(timeMillis);
        // The remaining duration is formatted as if it were a timestamp, then split at ':' into
        // hours and minutes.
        String[] ss=sf.format(da).split(":");
        String htmlResult=ss[0]+"小时"+ss[1]+"分钟";
        return htmlResult;
    }
    //返回从现在到明天凌晨的毫秒数
    public static long getSecondsNextEarlyMorning(){
        Calendar cal = Calendar.getInstance();
        long endTime = cal.getTimeInMillis();
        cal.add(Calendar.DAY_OF_YEAR, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND,0);
        cal.set(Calendar.MINUTE,0);
        cal.set(Calendar.MILLISECOND, 0);
        long startTime = cal.getTimeInMillis();
        // Next midnight minus now; for example, at 22:15 it gives 6,300,000 ms, which is 1 h 45
        // min.
        return startTime - endTime;
    }

    /**
     *
     * 传入一个毫秒数，求得分钟数
     */

    public static long  getMinuteTime( long times){
        long times1 = 0;
        if(times==0){
            return 0;
        }
        // Integer division truncates, so 119,999 ms gives 1 minute.
        times1 = times/1000/60;
        return times1;
    }





    /**
     * 将时间戳转为字符串
     */
    public static String formatDate(long cc_time) {
       LogUtils.i("msg---time1",cc_time+"");
        String re_StrTime = null;


        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(cc_time);
        re_StrTime = sdf.format(date);
        LogUtils.i("msg---time",re_StrTime);

        return re_StrTime;
    }
    /**
     * 获得本周第一天零点的时间
     */
    @SuppressLint("WrongConstant")
    public static long getWeekStartTime() {
        Calendar ca = Calendar.getInstance();
        ca.set(Calendar.HOUR_OF_DAY, 0);
        ca.clear(Calendar.MINUTE);
        ca.clear(Calendar.SECOND);
        ca.clear(Calendar.MILLISECOND);
        // Run after the time of day is cleared, this moves to the locale's first day of the
        // current week at 00:00.
        ca.set(Calendar.DAY_OF_WEEK, ca.getFirstDayOfWeek());
        return ca.getTimeInMillis();
    }
    /**
     * 获得下周第一天零点的时间
     */
    public static long getNextWeekStartTime() {
        Calendar ca = Calendar.getInstance();
        ca.set(Calendar.HOUR_OF_DAY, 0);
        ca.clear(Calendar.MINUTE);
        ca.clear(Calendar.SECOND);
        ca.clear(Calendar.MILLISECOND);
        ca.set(Calendar.DAY_OF_WEEK, ca.getFirstDayOfWeek());
        long timeInMillis = ca.getTimeInMillis();
        // Adds 604,800,000 ms (seven days); the int product fits below 2^31 before it is added to
        // the long.
        timeInMillis+=1000*60*60*24*7;
        return timeInMillis;
    }


    /**
     * 获得一个月的第一天早上
     */
    @SuppressLint("WrongConstant")
    public static long getMonthStartTime() {
        Calendar ca = Calendar.getInstance();

        ca.set(Calendar.HOUR_OF_DAY, 0);
        ca.clear(Calendar.MINUTE);
        ca.clear(Calendar.SECOND);
        ca.clear(Calendar.MILLISECOND);
        // Midnight of day 1 of the current month.
        ca.set(Calendar.DAY_OF_MONTH, 1);
        return ca.getTimeInMillis();
    }
}
