/*
 * Runs as a foreground service that polls which app is on top and, when a locked app appears,
 * starts the digit or gesture password window service. A java.util.Timer task runs every 100 ms.
 * It reloads the locked-app list from DBUtils when the SPUtils update flag is set or the list is
 * empty. It clears the SPUtils check-app-lock flag as it prompts, so one visit yields one prompt,
 * and seeing the home screen raises that flag again. The notification built in sendNotification
 * lets the service run in the foreground on Android O and later.
 */
package com.raldara.lxhmyys.service;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.leon.base.model.AppLock;
import com.leon.base.utils.DBUtils;
import com.leon.base.utils.SPUtils;
import com.raldara.lxhmyys.App;
import com.raldara.lxhmyys.R;
import com.raldara.lxhmyys.activity.CheckPwdDigitActivity;
import com.raldara.lxhmyys.activity.CheckPwdGestureActivity;
import com.raldara.lxhmyys.receiver.MyAlarmReceiver;
import com.raldara.lxhmyys.utils.AppLockUtils;
import com.raldara.lxhmyys.utils.BrandUtils;
import com.raldara.lxhmyys.utils.PasswordUtils;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LockService extends Service {

    /**
     * Also serves as the notification channel ID for both notification builders.
     */
    private final String CHANNEL_ID = "com.raldara.lxhmyys";

    private Timer timer;
    private TimerTask task;

    private int taskCount;

    /**
     * Locked apps cached from DBUtils; after the task starts, it is read and replaced only on the
     * Timer's background thread.
     */
    private List<AppLock> list;

    /**
     * Package of the current launcher, refreshed on every onStartCommand; the task treats it as
     * the home screen.
     */
    private String home_package_name;

    private Notification notification;
    private NotificationManager notificationManager;
    /**
     * Holds the service through a weak reference, so a queued message does not keep the service
     * reachable.
     */
    private MyHandler myHandler = new MyHandler(this);

    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:SS");

    private String last_pkg_name;
    private long last_date_time;
    /**
     * 10 × 60 × 1000 = 600000 ms, the window in changeCheckAppStatus after which reopening the
     * same app asks for the password again.
     */
    private long disTime = 10 * 60 * 1000;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("jump_lock_aty", "LockService onCreate()");
        SPUtils.getInstance(getApplicationContext()).setJumpCheckAty(true);

        // Below O there is no channel API, so the service is not moved to the foreground there,
        // and the task starts only from onStartCommand.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            sendNotification();
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        home_package_name = AppLockUtils.getInstance().getCurrentHomePackageName(getApplicationContext());
        Log.d("home_package_name", "home_package_name " + home_package_name);

        // On O and later, onCreate has already started the task, so here it starts only when
        // nothing is scheduled.
        if (timer == null || task == null) {
            SPUtils.getInstance(getApplicationContext()).setJumpCheckAty(true);
            startTask();
        }

        // START_STICKY asks the system to recreate the service after it is killed, which calls
        // onStartCommand again; the Intent is not read here.
        return START_STICKY;
    }

    private boolean isAppOnForeground() {

        android.app.ActivityManager activityManager = (ActivityManager) getApplicationContext().
                getSystemService(Context.ACTIVITY_SERVICE);

        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);

        // An empty task list counts as not in the foreground; otherwise the top activity's package
        // is compared with this app's own package.
        if (runningTasks.size() <= 0) {
            return false;
        }
        Log.d("app_on_foreground", "top pkgName " + runningTasks.get(0).topActivity.getPackageName());
        if (packageName.equals(runningTasks.get(0).topActivity.getPackageName())) {
            return true;
        }


        return false;
    }

    private void startTask() {

        // A cancelled Timer or TimerTask cannot be scheduled again, so the old pair is cancelled
        // and nulled, and the null checks below then create fresh ones.
        stopTask();

        if (timer == null) {
            timer = new Timer();
        }

        if (task == null) {
            task = new TimerTask() {
                @Override
                public void run() {

                    // The update flag forces a reload and is cleared after it is read, so each
                    // request triggers one reload.
                    if (SPUtils.getInstance(getApplicationContext()).getUpdateLockServiceData()) {
                        list = DBUtils.getInstance().lockAppList();
                        SPUtils.getInstance(getApplicationContext()).setUpdateLockServiceData(false);
                    }

                    // An empty list is fetched again on every tick, so newly locked apps show up
                    // even without the update flag.
                    if (list == null || list.size() == 0) {
                        list = DBUtils.getInstance().lockAppList();
                    }

                    String topApp = AppLockUtils.getInstance().getLauncherTopApp(getApplicationContext());

                    Log.d("lock_service", "task is running , topApp package is " + topApp);

                    // Seeing the launcher re-arms the check, so going home from a locked app and
                    // reopening it prompts again.
                    if (topApp.equals(home_package_name)) {
                        Log.e("jump_lock_aty", "####################### 桌面");
                        SPUtils.getInstance(getApplicationContext()).setCheckAppLock(true);
                        SPUtils.getInstance(getApplicationContext()).setJumpCheckAty(true);
                    }

                    // 顶层应用既不是本应用也不是桌面时，检查它是否为加锁应用
                    if (!TextUtils.isEmpty(topApp) && !topApp.equals(App.app.getPackageName()) && !topApp.equals(home_package_name)) {

                        Log.d("jump_lock_aty", "checkAppLock " + SPUtils.getInstance(getApplicationContext()).getCheckAppLock());

                        if (list != null && list.size() > 0)
                            for (AppLock app : list) {

                                // Only the first tick that sees a match with the flag set prompts:
                                // the flag is cleared before the window service starts, so the
                                // next 100 ms polls skip the app until something raises it again.
                                if (topApp.equals(app.getPkg_name()) && SPUtils.getInstance(getApplicationContext()).getCheckAppLock()) {
                                    SPUtils.getInstance(getApplicationContext()).setCheckAppLock(false);
                                    Log.e("check_pwd", "------------------------------------------ 密码校验 ------------------------------------------");

                                    // Model 1 opens the digit window and model 2 the gesture
                                    // window; any other value opens nothing, though the flag has
                                    // already been cleared.
                                    switch (PasswordUtils.getInstance().getPasswordModel()) {
                                        case 1:
                                            Log.d("check_pwd", "数字密码 " + topApp);
                                            startService(new Intent(getApplicationContext(), WindowDigitService.class));
                                            break;

                                        case 2:
                                            Log.d("check_pwd", "手势密码 " + topApp);
                                            startService(new Intent(getApplicationContext(), WindowGestureService.class));
                                            break;

                                    }
                                }
                            }
                    }


                }
            };
        }

        // Runs the task at once and then with a 100 ms fixed delay, on the Timer's own thread
        // rather than the main thread.
        timer.schedule(task, 0, 100);
    }

    private void checkPwdDigit(String pkgName) {
        // Opens the digit check screen directly with the package name; NEW_TASK is required
        // because a Service is not an Activity Context.
        Intent mIntent = new Intent(getApplicationContext(), CheckPwdDigitActivity.class);
        mIntent.putExtra("pkg_name", pkgName);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().startActivity(mIntent);
    }

    private void checkPwdGesture(String pkgName) {
        // Gesture counterpart of checkPwdDigit, with the same extra key and flags.
        Intent mIntent = new Intent(getApplicationContext(), CheckPwdGestureActivity.class);
        mIntent.putExtra("pkg_name", pkgName);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().startActivity(mIntent);
    }

    private void stopTask() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the Timer ends polling; otherwise the Timer thread keeps running after the
        // service is destroyed.
        stopTask();


    }

    private void sendNotification() {
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationChannel notificationChannel;

        notificationChannel = new NotificationChannel(CHANNEL_ID, getApplicationContext().getResources().getString(R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.BLUE);
        notificationChannel.setShowBadge(true);
        notificationChannel.setDescription("进程守护");
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

        notificationManager.createNotificationChannel(notificationChannel);

        notification = new Notification.Builder(this)
                .setChannelId(CHANNEL_ID)
                .setOngoing(true)
                .build();

        // 将此通知放到通知栏的"Ongoing"即"正在运行"组中
        notification.flags = Notification.FLAG_ONGOING_EVENT;

        // startForeground needs a nonzero ID; this uses 9999, while updateNotification posts under
        // ID 1.
        startForeground(9999, notification);

        // Requests a list reload so the first tick reads fresh data from DBUtils.
        SPUtils.getInstance(getApplicationContext()).setUpdateLockServiceData(true);
        //开启任务
        startTask();
    }

    private void updateNotification(String text) {
        // notificationManager is assigned only in sendNotification, so that method must have run
        // before this one.
        notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText(text)
                .setSmallIcon(R.drawable.lock_small)
                .setOngoing(true)
                .build();
        // 更改通知
        notificationManager.notify(1, notification);
    }

    /**
     * 更换加锁APP时重新进行密码校验
     *
     * @param pkg_name
     */
    private void changeCheckAppStatus(String pkg_name) {
        // On the first call there is no previous package, so the check is armed and the package
        // and time are remembered.
        if (TextUtils.isEmpty(this.last_pkg_name)) {
            SPUtils.getInstance(getApplicationContext()).setCheckAppLock(true);
            this.last_pkg_name = pkg_name;
            last_date_time = new Date().getTime();
        } else {
            if (this.last_pkg_name.equals(pkg_name)) {
                // For the same app, the check is re-armed only after more than disTime. Example:
                // reopened 660000 ms after the last check, it re-arms and resets the time;
                // reopened 300000 ms after, nothing changes.
                if ((new Date().getTime() - last_date_time) > disTime) {
                    SPUtils.getInstance(getApplicationContext()).setCheckAppLock(true);
                    last_date_time = new Date().getTime();
                }
            } else {

                // vivo 机型切换到本应用时不重新要求密码校验
                if (BrandUtils.isVIVO()) {
                    // On vivo, switching into this app clears the check and switching into any
                    // other package arms it; on other brands, any package change arms it.
                    if (!pkg_name.equals(App.app.getPackageName())) {
                        SPUtils.getInstance(getApplicationContext()).setCheckAppLock(true);
                    } else {
                        SPUtils.getInstance(getApplicationContext()).setCheckAppLock(false);
                    }
                } else {
                    SPUtils.getInstance(getApplicationContext()).setCheckAppLock(true);
                }

            }


            // The package is updated on every call after the first, but the time only when the
            // check is re-armed for the same package.
            this.last_pkg_name = pkg_name;
        }
    }

    private static class MyHandler extends Handler {

        WeakReference<LockService> weakReference;

        public MyHandler(LockService mService) {
            weakReference = new WeakReference<>(mService);
        }

        @Override
        public void handleMessage(Message msg) {
            LockService service = weakReference.get();
            // Message 1 carries the notification text in obj and forwards it to
            // updateNotification.
            switch (msg.what) {
                case 1:
                    service.updateNotification((String) msg.obj);
                    break;
            }
        }
    }

    private void createAlerm() {

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        // 检查是否具有设置精确闹钟的权限（针对Android 12及以上）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On Android 12 and later without the exact-alarm permission, this opens the settings
            // screen and returns without scheduling anything.
            if (!alarmManager.canScheduleExactAlarms()) {
                startActivity(new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM));
                return;
            }
        }
        // 创建一个PendingIntent，用于启动自定义的接收器
        Intent pollIntent = new Intent(this, MyAlarmReceiver.class);
        // The same receiver, request code 0 and flags as in MyAlarmReceiver, so both resolve to
        // the same PendingIntent.
        PendingIntent pollPendingIntent = PendingIntent.getBroadcast(this, 0, pollIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // 5秒后首次执行
        long triggerAtTime = SystemClock.elapsedRealtime() + 5000;

        // 设置重复执行的间隔时间，单位：毫秒
        long interval = 1 * 60 * 1000; // 1分钟

        // 使用setExactAndAllowWhileIdle()确保设备处于空闲状态时仍能唤醒设备
        if (alarmManager != null) {
            // 使用setInexactRepeating()方法设置重复执行的定时器
            alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, interval, pollPendingIntent);
            // The first delivery is 5000 ms after now on the elapsed clock; MyAlarmReceiver then
            // re-arms itself every 60000 ms.
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, pollPendingIntent);
        }
    }
}
