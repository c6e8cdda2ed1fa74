/*
 * Android Service that callers start and stop through two static helpers, each sending an explicit
 * Intent for this class. Both helpers log their request, and the start helper also logs the
 * current process name.
 */
package com.mr.lbs.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.mr.lbs.utils.LogUtils;
import com.mr.lbs.utils.PackageUtil;

public class PreLoadUnityProcessService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // TODO: Return the communication channel to the service.
        throw new UnsupportedOperationException("Not yet implemented");
    }


    /**
     * A startService call on a service that is already running only delivers another start request
     * and does not create a second instance. The process name comes from
     * PackageUtil.getProcessName2 and is used only for the log.
     */
    public static void startPreloadService(Context context){
        Intent intent=new Intent(context,PreLoadUnityProcessService.class);
        context.startService(intent);
        String processName = PackageUtil.getProcessName2();
        LogUtils.i("mtt","startPreloadService："+processName);
    }
    /**
     * A single stopService call stops a started service no matter how many start requests came
     * before it.
     */
    public static void stopPreloadService(Context context){
        Intent intent=new Intent(context,PreLoadUnityProcessService.class);
        context.stopService(intent);
        LogUtils.i("mtt","stopPreloadService");
    }
}
