/*
 * Asks an Activity for Android runtime permissions, always with request code 1, so the Activity's
 * result callback sees the same code for every request made here. Requests are made only on API 23
 * and above, where permissions are granted at run time; below that nothing is asked.
 */
package com.mr.lbs.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionUtil {
    public static final int REQUEST_PERMISSION_CODE = 1;
    public static String[] groupPermissionArray  = {
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.KILL_BACKGROUND_PROCESSES,
        Manifest.permission.WAKE_LOCK,
        Manifest.permission.CHANGE_WIFI_STATE,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.VIBRATE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public static String[] groupPermissionNameArray  = {
        "存储权限", "进程管理", "电量锁管理",  "WIFI管理", "定位管理","手机状态","震动"
    };
    public static String[] permissionArray  = {
            Manifest.permission.CALL_PHONE
    };
    public static void requestGroupPermission(Activity activity) {
        // Each permission in the group that is not yet granted triggers a request for the whole
        // array, so three missing permissions make the same request three times.
        for(int i = 0;i < groupPermissionArray.length;i++){
            if (Build.VERSION.SDK_INT >= 23 && activity.checkSelfPermission(groupPermissionArray[i]) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(groupPermissionArray, REQUEST_PERMISSION_CODE);
            }
        }

    }
    public static void applyPermission(Activity activity,String[] pemissions ) {
        if (Build.VERSION.SDK_INT >= 23 ) {
            activity.requestPermissions(pemissions, REQUEST_PERMISSION_CODE);
        }
    }

    /**
     * The context is cast to Activity, so it must be one. Only CALL_PHONE is checked, using the
     * support-library compat calls, which also run on API levels below 23.
     */
    private void checkPhonePermissions(Context context) {
        int checkCallPhonePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE);
        if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    (Activity) context,
                    new String[]{Manifest.permission.CALL_PHONE},
                    REQUEST_PERMISSION_CODE);
        }
    }
}
