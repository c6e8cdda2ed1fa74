/*
 * Returns the device brand and model joined by a space, so brand X with model Y gives "X Y". It
 * first calls TelephonyManager.getDeviceId only so that a failure lands in the catch, and it
 * discards that identifier. The result is an empty string in the remaining cases.
 */
package com.mr.lbs.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.mr.lbs.global.MrAPP;

public class Utils {

    /**
     * 获取设备品牌和型号，失败时返回空串
     */
    public static String getDeviceId(Context context) {
        String deviceId = "";
        String Android_id = "";
        // The telephony service comes from MrAPP.getContext(); the passed context is used only for
        // the permission check.
        TelephonyManager tm = (TelephonyManager) MrAPP.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // checkSelfPermission exists only from API 23 (M), which is why this check is behind
            // the version gate.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED){
                    // getDeviceId 的结果不使用，调用失败时走异常分支
                    tm.getDeviceId();
                    Android_id = Build.BRAND+ " "+Build.MODEL;
                }else{
                    return deviceId;
                }
            }else{
                tm.getDeviceId();
                Android_id = Build.BRAND+ " "+Build.MODEL;
            }
        } catch (Exception e) {
            return deviceId;
        }
        return Android_id;
    }
}
