/*
 * Foreground detection and task control for the lock feature. getLauncherTopApp reads recent usage
 * events to find the package that last came to the foreground. getCurrentHomePackageName resolves
 * the default home screen. moveAppToFront brings this app's own task forward. The singleton holds
 * no state, so its methods are independent of each other and of call order.
 */
package com.raldara.lxhmyys.utils;

import android.app.ActivityManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;

import java.util.List;

public class AppLockUtils {

    private static AppLockUtils utils;

    public static AppLockUtils getInstance() {
        if (utils == null) {
            synchronized (AppLockUtils.class) {
                utils = new AppLockUtils();
            }
        }
        return utils;
    }

    /**
     * 获取当前 前台应用程序 包名
     *
     * @param context 上下文
     * @return 返回当前应用 的包名
     */
    public String getLauncherTopApp(Context context) {
        UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        long current = System.currentTimeMillis();
        // One Event object is refilled by every getNextEvent call instead of allocating one per
        // event.
        UsageEvents.Event event = new UsageEvents.Event();
        // Only the last three seconds of events are read. If no app moved to the foreground in
        // that window, the result is an empty string, not null. Events arrive in time order, so
        // the last MOVE_TO_FOREGROUND seen wins.
        UsageEvents usageEvents = usageStatsManager.queryEvents(current - 3000, current);
        String topPackageName = "";
        while (usageEvents.hasNextEvent()) {
            usageEvents.getNextEvent(event);
            if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                topPackageName = event.getPackageName();
            }
        }
        return topPackageName;
    }

    /**
     * 获取“默认Launcher”的包名
     *
     * @param context 上下文
     * @return 返回当前的默认的 Launcher 包名
     */
    public String getCurrentHomePackageName(Context context) {
        final Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        final PackageManager packageManager = context.getPackageManager();
        final ResolveInfo resolveInfo = packageManager.resolveActivity(intent, 0);
        if (resolveInfo.activityInfo == null) {
            return null;
        }
        // When no default home is chosen, resolution yields the system chooser, whose package is
        // "android". That case is reported as null, the same as having no activity.
        if (resolveInfo.activityInfo.packageName.equals("android")) {
            return null;
        } else {
            return resolveInfo.activityInfo.packageName;
        }
    }

    /**
     * 将App移到前台
     *
     * @param context 上下文
     */
    public void moveAppToFront(Context context) {
        ActivityManager mAm = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskList = mAm.getRunningTasks(Integer.MAX_VALUE);
        // Zero stands for "not found". The first task whose base activity belongs to this package
        // is the one moved forward, with no flags.
        int targetTaskId = 0;
        for (ActivityManager.RunningTaskInfo task : taskList) {
            if (task.baseActivity.getPackageName().equals(context.getPackageName())) {
                targetTaskId = task.id;
                break;
            }
        }
        Log.d("move_to_front", "targetTaskId " + targetTaskId);
        if (targetTaskId != 0) {
            mAm.moveTaskToFront(targetTaskId, 0);
        }
    }

}
