/*
 * Tells whether a click on a View comes too soon after the last accepted one. The last accepted
 * time is kept in the view's tag under R.id.last_click_time, so each view is timed on its own.
 */
package com.mr.lbs.utils;

import android.support.annotation.NonNull;
import android.view.View;

import com.mr.lbs.R;

public class ShakeClickUtils {
    //防连点时间为1500ms，可以根据需要来修改
    private static final long INTERNAL_TIME = 1500;
    /**
     * 防止连点的静态方法
     * @param target view
     * @return boolean，true为连点
     */
    public static boolean isInvalidClick(@NonNull View target){
        return isInvalidClick(target, INTERNAL_TIME);
    }
    /**
     * 防止连点的静态方法
     * @param target view
     * @param interval 需要避免连点的时间间隔
     * @return boolean，true为连点
     */
    public static boolean isInvalidClick(@NonNull View target, long interval){
        boolean flag = false;
        long currentTimeStamp = System.currentTimeMillis();
        Object object = target.getTag(R.id.last_click_time);
        if(object == null){
            target.setTag(R.id.last_click_time, currentTimeStamp);
            return false;
        }
        //防连点时间间隔
        long lastClickTimeStamp = (long) object;
        if(currentTimeStamp - lastClickTimeStamp < interval) {
            flag = true;
        }
        //不是连点情况，需要重新设置Tag中保存的时间为当前时间
        if(!flag){
            target.setTag(R.id.last_click_time, currentTimeStamp);
        }
        return flag;
    }
}
