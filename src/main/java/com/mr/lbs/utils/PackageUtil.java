/*
 * Process helpers: the pid of a process of this app by its name, the name of the current process,
 * and leaving the app.
 */
package com.mr.lbs.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import com.mr.lbs.global.MrAPP;

import java.util.List;

/**
 * Looks processes up in ActivityManager's running app process list, matching on name to get a pid
 * or on the current pid to get a name. Each lookup returns the first match. A null list counts as
 * no match, giving -1 or "". getProcessName2 uses MrAPP's context, so it needs no Context
 * argument. Exit ends the current process.
 */
public class PackageUtil {

    /**
     * 按进程名取 pid，找不到返回 -1
     */
    public static int getProcessPidByName(Context context, String processName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // When getRunningAppProcesses gives null, the loop is skipped and the method falls through
        // to -1.
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.processName.equals(processName)) {
                    return info.pid;
                }
            }
        }
        return -1;
    }

    /**
     * 当前进程名
     */
    public static String getProcessName2() {
        ActivityManager am = (ActivityManager) MrAPP.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                // A process whose pid equals Process.myPid() is this app's running process.
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return "";
    }

    /**
     * 退出程序
     */
    public static void Exit() {
        // killProcess ends this process at once rather than finishing its activities.
        Process.killProcess(Process.myPid());
    }
}
