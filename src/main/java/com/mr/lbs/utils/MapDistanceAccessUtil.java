/*
 * Checks whether a target point lies within AppSettings.RADAR_RANGER of the device's current
 * position from MrAPP.getPosition, as measured by Baidu's DistanceUtil. When it is in range, the
 * optional AccessInteface callback runs synchronously before true is returned. Otherwise false is
 * returned and the callback is not called. The String overload also shows that text in a
 * TipsDialog when the target is out of range.
 */
package com.mr.lbs.utils;

import android.app.Activity;
import android.content.Context;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.mr.lbs.global.AppSettings;
import com.mr.lbs.global.MrAPP;

public class MapDistanceAccessUtil {
    /**
     * 位置可达时的回调
     */
    public static  interface  AccessInteface{
        public void accessCallBack();
    }

    /**
     * 判断当前位置与目标点位置是否够的着
     * @param lt 目标经纬度
     * @param context 当前的上下文
     * @param accessInteface 回调接口
     */
    public static boolean judgeAccess(LatLng lt,Context context,AccessInteface accessInteface) {
        return judgeAccess(lt, context, accessInteface, true);
    }


    /**
     * 判断当前位置与目标点位置是否够的着
     * @param lt 目标经纬度
     * @param context 当前的上下文
     * @param accessInteface 回调接口
     */
    public static boolean judgeAccess(LatLng lt,Context context,AccessInteface accessInteface,boolean istip) {

        //当前点
        LatLng ltNow = MrAPP.getPosition(context);
        LogUtils.i("mtg","judgeAccess latitude："+ltNow.latitude+" longitude："+ltNow.longitude);
        //目标点
        LatLng ltTar = lt;

        double distance = DistanceUtil.getDistance(ltNow, ltTar);
        // The range is inclusive: a distance exactly equal to RADAR_RANGER counts as reachable,
        // while a negative distance is treated as unreachable.
        if(distance>AppSettings.RADAR_RANGER|| distance<0.0d){
            return false;
        }else{
            // A null callback is allowed, and the result is still true.
            if(accessInteface==null){
            }else{
                accessInteface.accessCallBack();
            }
            return true;
        }
    }

    /**
     * 判断当前位置与目标点位置是否够的着
     * @param lt 目标经纬度
     * @param context 当前的上下文
     * @param accessInteface 回调接口
     */
    public static boolean judgeAccess(LatLng lt,Context context,AccessInteface accessInteface,String str) {


        //当前点
        LatLng ltNow = MrAPP.getPosition(context);
        LogUtils.i("mtg","judgeAccess latitude："+ltNow.latitude+" longitude："+ltNow.longitude);
        //目标点
        LatLng ltTar = lt;

        double distance = DistanceUtil.getDistance(ltNow, ltTar);
        if(distance>AppSettings.RADAR_RANGER|| distance<0.0d){
            // The cast expects context to be an Activity; any other Context throws
            // ClassCastException here, and only on the out-of-range path.
            TipsDialog.showTipsDialog(context,((Activity)context).getWindow().getDecorView(), str);
            return false;
        }else{
            if(accessInteface==null){
            }else{
                accessInteface.accessCallBack();
            }
            return true;
        }
    }


}
