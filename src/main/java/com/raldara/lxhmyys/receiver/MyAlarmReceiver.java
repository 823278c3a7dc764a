/*
 * Runs a once-a-minute job by chaining one-shot exact alarms: each delivery logs a timestamp and
 * then schedules the next alarm for this same receiver.
 */
package com.raldara.lxhmyys.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import com.raldara.lxhmyys.App;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MyAlarmReceiver extends BroadcastReceiver {

    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    // 定时器的执行周期，单位毫秒
    long INTERVAL_MILLIS = 60000;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("my_alerm_reciever", "MyAlarmReceiver -> 执行定时任务内容 " + sdf.format(new Date()));

        // An exact alarm fires only once, so re-arming here is what keeps the cycle going; if this
        // call is skipped, the cycle stops.
        setNextAlarm();
    }

    /**
     * 设置定时器下次执行时间
     */
    public void setNextAlarm() {
        AlarmManager alarmManager = (AlarmManager) App.app.getSystemService(Context.ALARM_SERVICE);
        Intent newIntent = new Intent(App.app, MyAlarmReceiver.class);
        // Request code 0 and the same explicit Intent resolve to the same PendingIntent each time,
        // so the new alarm replaces any pending one instead of adding a second.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(App.app, 0, newIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // 定时任务的执行时间，这里表示当前时间加上指定的间隔时间
        long triggerAtTime = SystemClock.elapsedRealtime() + INTERVAL_MILLIS;
        // 设置定时器
        if (alarmManager != null) {
            // Example: called at elapsed time 100000 ms, the next delivery is at 160000 ms. The
            // elapsed clock keeps counting in deep sleep, the WAKEUP type wakes the device, and
            // AllowWhileIdle lets the alarm fire in Doze.
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, pendingIntent);
        }
    }

}
