/*
 * Schedules the wake-up broadcasts delivered to MyAlarmReceiver. Both methods build an identical
 * PendingIntent with the same target and request code 0, so they address one alarm slot. Setting
 * an alarm with a matching PendingIntent replaces the one already set. createAlerm starts the
 * cycle five seconds out. setNextAlarm arms one exact alarm a minute ahead, so calling it on each
 * delivery keeps the cycle running.
 */
package com.raldara.lxhmyys.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;

import com.raldara.lxhmyys.App;
import com.raldara.lxhmyys.receiver.MyAlarmReceiver;

public class AlermUtils {

    private static AlermUtils utils;

    public static AlermUtils getInstance() {
        if (utils == null) {
            synchronized (AlermUtils.class) {
                utils = new AlermUtils();
            }
        }
        return utils;
    }

    private void createAlerm() {
        AlarmManager am = (AlarmManager) App.app.getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On Android 12 and later, if exact alarms are not allowed, this opens the system
            // screen to request that access and returns without scheduling anything. The method
            // has to be called again after access is granted.
            if (!am.canScheduleExactAlarms()) {
                Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
                App.app.startActivity(intent);
                return;
            }
        }
        Intent intent = new Intent(App.app, MyAlarmReceiver.class);
        PendingIntent pi = PendingIntent.getBroadcast(
                App.app, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The elapsed-realtime clock keeps counting through deep sleep and ignores wall-clock
        // changes. For example, with the device up for 100000 ms, the trigger is at 105000 ms.
        long triggerAtMilliseconds = SystemClock.elapsedRealtime() + 5 * 1000;
        if (am != null) {
            // 开启一个“周期性的任务”，每分钟发送一次广播
            am.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtMilliseconds, 60 * 1000, pi);
            // 开启一个“一次性的任务”
            am.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtMilliseconds, pi);
        }
    }

    public void setNextAlarm() {
        AlarmManager am = (AlarmManager) App.app.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(App.app, MyAlarmReceiver.class);
        PendingIntent pi = PendingIntent.getBroadcast(
                App.app, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The trigger is always one minute from now. At an uptime of 200000 ms the alarm fires at
        // 260000 ms, even when the device is idle.
        long triggerAtMilliseconds = SystemClock.elapsedRealtime() + 60 * 1000;
        if (am != null) {
            // 开启一个“一次性的任务”
            am.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtMilliseconds, pi);
        }
    }

}
