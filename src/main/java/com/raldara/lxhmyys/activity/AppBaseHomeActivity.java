/*
 * Runs a home screen through a fixed chain of permission checks and loads the user-installed apps
 * that can be locked, handing both results to subclasses through two empty hooks. checkPermissions
 * starts at the foreground-service prompt. Each later check either moves straight to the next one
 * or shows homePermissionDialog with its request code, and that dialog's listener opens the
 * matching system screen with startActivityForResult. onActivityResult and the runtime-permission
 * callbacks re-test the same code and, if it is granted, resume at the following step, ending in
 * permissionsGrantedCallback. Separately, queryAllPackages fills the shared appLockList on a pool
 * thread and returns control to the main thread through MyHandler; SPUtils and AppSPUtils flags
 * remember answers across launches.
 */
package com.raldara.lxhmyys.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;

import com.leon.base.ad.AdChaPingUtils;
import com.leon.base.base.BaseHomeActivity;
import com.leon.base.dialog.LoadingDialog;
import com.leon.base.dialog.PermissionDialog;
import com.leon.base.dialog.YesNoDialog;
import com.leon.base.listener.OnYesNoListener;
import com.leon.base.model.AppLock;
import com.leon.base.utils.DBUtils;
import com.leon.base.utils.SPUtils;
import com.leon.base.utils.ThreadPoolUtils;
import com.leon.base.widget.MyToast;
import com.raldara.lxhmyys.App;
import com.raldara.lxhmyys.dialog.HomePermissionDialog;
import com.raldara.lxhmyys.dialog.PermissionGuideDialog;
import com.raldara.lxhmyys.listener.OnPermissionGuideListener;
import com.raldara.lxhmyys.listener.OnPermissionListener;
import com.raldara.lxhmyys.utils.AppSPUtils;
import com.raldara.lxhmyys.utils.AutoStartUtils;
import com.raldara.lxhmyys.utils.BrandUtils;
import com.raldara.lxhmyys.utils.CodeUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callbacks so that runtime permission outcomes arrive in
 * onPermissionsGranted and onPermissionsDenied as well as in onRequestPermissionsResult.
 */
public class AppBaseHomeActivity extends BaseHomeActivity implements EasyPermissions.PermissionCallbacks {
    private final String TAG = "app_base_home";

    /**
     * These dialogs are built once in initDialogs and reused. The methods that show them
     * dereference them without null checks, so initDialogs must have run before any check or list
     * load starts.
     */
    private LoadingDialog loadingDialog;
    private HomePermissionDialog homePermissionDialog;
    private YesNoDialog settingAllPackagesDialog;
    private PermissionGuideDialog permissionGuideDialog;
    private PermissionDialog permissionDialog;
    private YesNoDialog forgroundServiceDialog;

    /**
     * Written by the worker thread in appList and read on the main thread by MyHandler and the
     * dialog callbacks. The same instance goes to appListCallback and is cleared on the next load,
     * so a subclass that keeps the reference will see it change.
     */
    private List<AppLock> appLockList = new ArrayList<>();

    /**
     * Carries the appList result back to the main thread. The weak reference lets a finished
     * activity be collected, and a message that arrives after that is dropped.
     */
    private static class MyHandler extends Handler {
        WeakReference<AppBaseHomeActivity> weakReference;

        public MyHandler(AppBaseHomeActivity appBaseHomeActivity) {
            weakReference = new WeakReference<>(appBaseHomeActivity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            AppBaseHomeActivity appBaseHomeActivity = weakReference.get();
            if (appBaseHomeActivity == null) {
                return;
            }
            // Message 1 is posted only by appList when loading ends. More than one visible app is
            // taken as proof that the app-list permission works. For example, 12 apps go to
            // appListCallback, while 0 or 1 go to settingPermission, which asks the user to grant
            // the permission in system settings.
            switch (msg.what) {
                case 1:
                    appBaseHomeActivity.loadingDialog.dismiss();
                    if (appBaseHomeActivity.appLockList.size() > 1) {
                        appBaseHomeActivity.appListCallback(appBaseHomeActivity.appLockList);
                    } else {
                        appBaseHomeActivity.settingPermission();
                    }
                    break;
            }
        }
    }

    /**
     * Built with the no-argument Handler constructor during field setup, so it binds to the Looper
     * of the thread that constructs the activity, and handleMessage runs on that thread.
     */
    private MyHandler myHandler = new MyHandler(this);

    /**
     * Starts true and becomes false only when queryAllPackages has to show its dialog. While it is
     * false, the dialog dispatch and onActivityResult follow the list load with showPermissionAd.
     */
    private boolean isQueryAllPackages = true;

    /**
     * 初始化弹窗
     */
    @Override
    protected void initDialogs() {
        loadingDialog = new LoadingDialog(this);

        // 请求相关权限
        homePermissionDialog = new HomePermissionDialog(this, new OnPermissionListener() {
            @SuppressLint("NewApi")
            @Override
            public void onRequest(int permissionCode) {
                // Each code maps to the action that requests that permission, and the result
                // returns under the same code to onActivityResult, where the chain continues. The
                // app-list code opens no screen and loads the list directly.
                switch (permissionCode) {
                    case CodeUtils.QUERY_ALL_PACKAGES_CODE:
                        // 应用列表
                        appList();
                        if (!isQueryAllPackages) {
                            showPermissionAd();
                        }
                        break;
                    case CodeUtils.USAGE_STATS_CODE:
                        // 应用使用情况
                        requestUsageStatsPermission();
                        break;
                    case CodeUtils.OVERLAY_CODE:
                        // 悬浮窗
                        requestOverlayPermission();
                        break;
                    case CodeUtils.BATTERY_CODE:
                        // 电池优化
                        requestBatteryPermission();
                        break;
                    case CodeUtils.AUTO_START_CODE:
                        // 自启动
                        goToAutoStartSetting();
                        break;
                    case CodeUtils.NOTIFICATION_CODE:
                        // 通知
                        requestNotificationPermission();
                        break;
                    case CodeUtils.KILL_BACKGROUND_PROCESS:
                        requestKillBackgroundProcessPermission();
                        break;
                }
            }
        });

        // 跳转系统设置授予读取应用列表权限
        settingAllPackagesDialog = new YesNoDialog(this, new OnYesNoListener() {
            @Override
            public void onCancel() {
                // Declining still delivers whatever list was loaded. The stored refusal then makes
                // queryAllPackages and settingPermission stop asking on later runs.
                appListCallback(appLockList);
                SPUtils.getInstance(AppBaseHomeActivity.this).setRefuseSettingAllPackagesPermission(true);
            }

            @Override
            public void onConfirm() {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                // Goes through the base class's startActivityResult under QUERY_ALL_PACKAGES_CODE,
                // which is the code onActivityResult uses to reload the list.
                startActivityResult(intent, CodeUtils.QUERY_ALL_PACKAGES_CODE);
            }
        });

        // 权限引导弹窗
        permissionGuideDialog = new PermissionGuideDialog(this, new OnPermissionGuideListener() {
            @Override
            public void onDismiss(int permissionCode) {
                switch (permissionCode) {
                    case CodeUtils.QUERY_ALL_PACKAGES_CODE:
                        // 应用列表
                        appList();
                        if (!isQueryAllPackages) {
                            showPermissionAd();
                        }
                        break;
                    case CodeUtils.USAGE_STATS_CODE:
                        // 应用使用情况
                        requestUsageStatsPermission();
                        break;
                    case CodeUtils.OVERLAY_CODE:
                        // 悬浮窗
                        requestOverlayPermission();
                        break;
                    case CodeUtils.BATTERY_CODE:
                        // 电池优化
                        requestBatteryPermission();
                        break;
                    case CodeUtils.AUTO_START_CODE:
                        // 自启动
                        goToAutoStartSetting();
                        break;
                    case CodeUtils.NOTIFICATION_CODE:
                        // 通知
                        requestNotificationPermission();
                        break;
                    case CodeUtils.KILL_BACKGROUND_PROCESS:
                        requestKillBackgroundProcessPermission();
                        break;
                }
            }
        });

        // 前台服务弹窗
        forgroundServiceDialog = new YesNoDialog(this, new OnYesNoListener() {
            @Override
            public void onCancel() {
                // Declining only closes the description. checkUsageStats is not reached, so the
                // chain stops until checkPermissions is called again.
                permissionDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                permissionDialog.dismiss();
                // The stored flag makes checkForgroundService skip this prompt on later runs and
                // go straight to the usage check.
                SPUtils.getInstance(AppBaseHomeActivity.this).setForgroundServicePermission(true);
                App.app.startForegroundService();
                // 权限检查1：使用情况
                checkUsageStats();
            }
        });

        permissionDialog = new PermissionDialog(this);
    }

    /**
     * The interstitial is shown only while the stored switch is on, using the ad id and space type
     * held in SPUtils. The log line is written either way.
     */
    private void showPermissionAd() {
        // 显示插页广告
        if (SPUtils.getInstance(this).getPermissionAdShow()) {
            AdChaPingUtils.getInstance().showAD(this,
                    SPUtils.getInstance(this).getPermissionAdId(),
                    SPUtils.getInstance(this).getPermissionAdSpaceType());
        }
        Log.e("permission_ad", "展示各权限获取后的广告");
    }

    /**
     * 检查权限
     */
    protected void checkPermissions() {
        // 前台服务
        checkForgroundService();
    }

    /**
     * Empty hook that receives the loaded list, either from MyHandler or after the user declines
     * the settings route.
     */
    protected void appListCallback(List<AppLock> appLockList) {
    }

    /**
     * Empty hook called once the last check in the chain passes, or when the
     * KILL_BACKGROUND_PROCESS test passes.
     */
    protected void permissionsGrantedCallback() {

    }

    /**
     * 查询所有应用权限
     */
    protected void queryAllPackages() {
        // Asks only while no list has yet been seen as granted and the user has not refused the
        // settings route. If either stored flag is set, the list loads straight away.
        if (!SPUtils.getInstance(this).getQueryAllPackagesPermissionGranted() && !SPUtils.getInstance(this).getRefuseSettingAllPackagesPermission()) {
            homePermissionDialog.show();
            homePermissionDialog.setPermissionCode(CodeUtils.QUERY_ALL_PACKAGES_CODE);
            isQueryAllPackages = false;
            // Set false whenever the user is about to be sent to a prompt or a settings screen,
            // and set back to true in each result branch further down.
            SPUtils.getInstance(this).setPermissionToBack(false);
        } else {
            appList();
        }
    }

    private void settingPermission() {
        // Once the user has refused, the list is passed on as it is instead of offering the
        // settings screen again.
        if (!SPUtils.getInstance(this).getRefuseSettingAllPackagesPermission()) {
            settingAllPackagesDialog.show();
            settingAllPackagesDialog.setTitle("是否跳转到系统权限设置读取应用列表权限？");
            SPUtils.getInstance(this).setPermissionToBack(false);
        } else {
            appListCallback(appLockList);
        }
    }

    /**
     * 查看应用使用权限
     */
    @SuppressLint("NewApi")
    private void checkUsageStats() {
        // First step after the foreground-service prompt. If access is granted it moves to
        // checkOverlay; otherwise it waits on the dialog until a result arrives under
        // USAGE_STATS_CODE.
        Log.d(TAG, "使用情况权限 " + hasUsageStatsPermission());
        if (hasUsageStatsPermission()) {
            checkOverlay();
        } else {
            homePermissionDialog.show();
            homePermissionDialog.setPermissionCode(CodeUtils.USAGE_STATS_CODE);
            isUsageStats = false;
            SPUtils.getInstance(this).setPermissionToBack(false);
        }
    }

    /**
     * Like isQueryAllPackages, this is false only after this step's dialog has been shown. Nothing
     * in this class sets it back to true, so every later return to this step in the same activity
     * also shows the ad.
     */
    private boolean isUsageStats = true;

    /**
     * 查看悬浮窗权限
     */
    @SuppressLint("NewApi")
    private void checkOverlay() {
        // Second step. Success passes on to checkBattery; otherwise the dialog waits for a result
        // under OVERLAY_CODE.
        Log.d(TAG, "悬浮窗权限 " + hasOverlayPerimssion());
        if (hasOverlayPerimssion()) {
            checkBattery();
        } else {
            homePermissionDialog.show();
            homePermissionDialog.setPermissionCode(CodeUtils.OVERLAY_CODE);
            isOverlay = false;
            SPUtils.getInstance(this).setPermissionToBack(false);
        }
    }

    /**
     * Tracks whether the overlay dialog was shown, in the same way as isUsageStats.
     */
    private boolean isOverlay = true;

    /**
     * 检查应用电池状态
     */
    private void checkBattery() {
        // Third step. Success passes on to checkAutoStart; otherwise it waits for a result under
        // BATTERY_CODE.
        Log.d(TAG, "电池优化 " + hasBatteryPermission());
        if (hasBatteryPermission()) {
            // 检查自启动
            checkAutoStart();
        } else {
            homePermissionDialog.show();
            homePermissionDialog.setPermissionCode(CodeUtils.BATTERY_CODE);
            isBattery = false;
            SPUtils.getInstance(this).setPermissionToBack(false);
        }
    }

    /**
     * Tracks whether the battery dialog was shown, in the same way as isUsageStats.
     */
    private boolean isBattery = true;

    private void checkAutoStart() {
        // Fourth step. It reads only the stored flag, so once the user has returned from the
        // auto-start screen this step passes on every later run.
        Log.d(TAG, "自启动 " + isAppAutostart());
        if (isAppAutostart()) {
            checkNotification();
        } else {
            homePermissionDialog.show();
            homePermissionDialog.setPermissionCode(CodeUtils.AUTO_START_CODE);
            isAutoStart = false;
            SPUtils.getInstance(this).setPermissionToBack(false);
        }
    }

    /**
     * Tracks whether the auto-start dialog was shown, in the same way as isUsageStats.
     */
    private boolean isAutoStart = true;

    private void checkNotification() {
        // Last step. Success ends the chain in permissionsGrantedCallback.
        Log.d(TAG, "通知权限 " + hasNotificationPermission());
        if (hasNotificationPermission()) {
            permissionsGrantedCallback();
        } else {
            homePermissionDialog.show();
            homePermissionDialog.setPermissionCode(CodeUtils.NOTIFICATION_CODE);
            isNotification = false;
            SPUtils.getInstance(this).setPermissionToBack(false);
        }
    }

    /**
     * Tracks whether the notification dialog was shown, in the same way as isUsageStats.
     */
    private boolean isNotification = true;

    private void checkForgroundService() {
        // Both dialogs are shown together: permissionDialog with the description, and
        // forgroundServiceDialog with the yes/no question. The chain continues only from the
        // confirm button.
        if (!SPUtils.getInstance(this).getForgroundServicePermission()) {
            permissionDialog.show();
            permissionDialog.setPermission("启动前台服务", "开启前台服务，实现应用加密、保护隐私");
            forgroundServiceDialog.show();
            forgroundServiceDialog.setTitle("是否开启前台服务？");
        } else {
            // 权限检查1：使用情况
            checkUsageStats();
        }
    }

    private void checkKillBackgroundProcess() {
        // Only logs the result. It shows no dialog and does not move the chain.
        boolean has = hasKillBackgroundProcessPermission();
        Log.e("base_home", "checkKillBackgroundProcess " + has);
    }

    @SuppressLint("NewApi")
    private boolean hasUsageStatsPermission() {
        // Infers usage access from data. It asks for daily buckets overlapping the last 60000 ms
        // (1000 * 60, one minute) and counts any non-empty result as access.
        UsageStatsManager usageStatsManager = (UsageStatsManager) getSystemService(USAGE_STATS_SERVICE);
        long currentTime = Calendar.getInstance().getTimeInMillis();
        List<UsageStats> usageStatsList = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY,
                currentTime - 1000 * 60, currentTime);
        Log.d(TAG, "usageStatsList size " + (usageStatsList == null ? 0 : usageStatsList.size()));
        return usageStatsList.size() > 0;
    }

    private void requestUsageStatsPermission() {
        Log.e(TAG, "申请应用使用情况权限 requestUsageStatsPermission()");
        // Opens the general usage access list; the intent carries no package, so the user has to
        // find the app there.
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        startActivityForResult(intent, CodeUtils.USAGE_STATS_CODE);
    }

    @SuppressLint("NewApi")
    private boolean hasOverlayPerimssion() {
        // When BrandUtils.isVIVO() is true, this check reads that brand's background-start state
        // instead of the overlay permission, and requestOverlayPermission sends the user to app
        // details to match.
        if (BrandUtils.isVIVO()) {
            return hasVivoBackStartPermission();
        } else {
            return Settings.canDrawOverlays(this);
        }
    }

    private boolean hasVivoBackStartPermission() {
        // Starts at 1 so that a failed query, no matching row or any exception reads as not
        // allowed.
        int state = 1;
        Uri uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/start_bg_activity");
        String selection = "pkgname = ?";
        String[] selectionArgs = new String[]{getPackageName()};
        // try-with-resources closes the cursor even when reading throws.
        try (Cursor cursor = getContentResolver().query(uri, null, selection, selectionArgs, null)) {
            if (cursor != null) {
                // If several rows match, the last one read decides.
                while (cursor.moveToNext()) {
                    // currentstate 为 0 表示允许后台启动
                    state = cursor.getInt(cursor.getColumnIndex("currentstate"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("base_home", "hasVivoBackStartPermission state " + state);
        return state == 0;
    }

    private void requestOverlayPermission() {
        Intent intent;
        // Mirrors hasOverlayPerimssion: the branch for BrandUtils.isVIVO() opens app details,
        // where that brand's background-start setting is checked, and other devices get the
        // overlay screen for this package.
        if (BrandUtils.isVIVO()) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
        } else {
            intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
        }
        startActivityForResult(intent, CodeUtils.OVERLAY_CODE);
    }

    /**
     * 是否有电池优化权限
     */
    private boolean hasBatteryPermission() {
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // True when this package is exempt from battery optimization. requestBatteryPermission
        // asks the system for exactly that exemption.
        return powerManager.isIgnoringBatteryOptimizations(getPackageName());
    }

    /**
     * 申请电池优化权限
     */
    private void requestBatteryPermission() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        // The package URI makes the system show its prompt for this app rather than a general
        // list.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, CodeUtils.BATTERY_CODE);
    }

    /**
     * 自启动权限: the system reports no such state, so it counts as set once the user has come back
     * from the auto-start settings (3304).
     */
    private boolean isAppAutostart() {
        return AppSPUtils.getInstance().getAutoStart();
    }

    /**
     * 手机自启动设置
     */
    private void goToAutoStartSetting() {
        Log.d(TAG, "跳转到手机系统设置 - 自启动 " + Build.MANUFACTURER.toLowerCase());
        // Opens the generic app details page under AUTO_START_CODE; the result branch for that
        // code then records auto-start as set.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityForResult(intent, CodeUtils.AUTO_START_CODE);
    }

    private Intent getAutostartSettingIntent(Context context) {
        // Picks a settings activity by matching Build.MANUFACTURER in lower case against the
        // listed names.
        String brand = Build.MANUFACTURER;//手机制造商
        Intent intent = new Intent();
        // Set before the switch, so every branch keeps FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ComponentName componentName = null;
        switch (brand.toLowerCase()) {
            case "samsung":
                componentName = new ComponentName("com.samsung.android.sm", "com.samsung.android.sm.app.dashboard.SmartManagerDashBoardActivity");
                break;
            case "huawei":
                Log.e("自启动管理 >>>>", "getAutostartSettingIntent: 华为");
                // 跳转到指定页面
                componentName = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
                break;
            case "xiaomi":
                componentName = new ComponentName("com.android.settings", "com.android.settings.BackgroundApplicationsManager");
                break;
            case "vivo":
                componentName = new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity");
                break;
            case "oppo":
                componentName = new ComponentName("com.coloros.oppoguardelf", "com.coloros.powermanager.fuelgaue.PowerUsageModelActivity");
                break;
            case "yulong":
            case "360":
                componentName = new ComponentName("com.yulong.android.coolsafe", "com.yulong.android.coolsafe.ui.activity.autorun.AutoRunListActivity");
                break;
            case "meizu":
                componentName = new ComponentName("com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity");
                break;
            case "oneplus":
                componentName = new ComponentName("com.oneplus.security", "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity");
                break;
            case "letv":
                intent.setAction("com.letv.android.permissionautoboot");
            default: // 其他手机直接跳转到应用详情的设置界面
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                break;
        }
        // For a name not listed, componentName is still null, so the intent resolves through the
        // app-details action and package URI set in the default branch.
        intent.setComponent(componentName);
        return intent;
    }

    private void startToAutoStartSetting() {
        Log.e("base_home", "******************当前手机型号为：" + Build.MANUFACTURER);
        // The values for the entry whose key equals Build.MANUFACTURER, ignoring case, are tried
        // in list order.
        for (Map.Entry<String, List<String>> next : AutoStartUtils.getInstance().getHashMap().entrySet()) {
            String key = next.getKey();
            List<String> value = next.getValue();
            if (Build.MANUFACTURER.equalsIgnoreCase(key)) {
                for (String action : value) {
                    try {
                        Intent intent;
                        // A value containing a slash is read as a flattened component,
                        // package/class. Any other value is taken as a package, and that package's
                        // launch intent is used.
                        if (action.contains("/")) {
                            intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(ComponentName.unflattenFromString(action));
                        } else {
                            intent = getPackageManager().getLaunchIntentForPackage(action);
                        }
                        startActivityForResult(intent, CodeUtils.AUTO_START_CODE);
                        // Stops at the first candidate that starts. This break leaves only the
                        // inner loop, so the remaining map entries are still compared with the
                        // manufacturer.
                        break;
                    } catch (Exception e) {
                        // A candidate that fails to start is logged, and the next one in the list
                        // is tried.
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 通知
     */
    private boolean hasNotificationPermission() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Reflects the user-facing notification switch for the whole app;
        // requestNotificationPermission opens app details so the user can change it.
        return notificationManager.areNotificationsEnabled();
    }

    /**
     * 申请通知权限
     */
    private void requestNotificationPermission() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, CodeUtils.NOTIFICATION_CODE);
    }

    private boolean hasKillBackgroundProcessPermission() {
        // Tests the POST_NOTIFICATIONS runtime permission through EasyPermissions. This is the
        // test every KILL_BACKGROUND_PROCESS branch uses.
        return EasyPermissions.hasPermissions(this, Manifest.permission.POST_NOTIFICATIONS);
    }

    private void requestKillBackgroundProcessPermission() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        // Sends the user to app details; the answer is read again when the result returns under
        // KILL_BACKGROUND_PROCESS.
        startActivityForResult(intent, CodeUtils.KILL_BACKGROUND_PROCESS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("base_home", "onActivityResult requestCode " + requestCode);
        // For each chain step the order is: mark the return, show the ad if this step's dialog had
        // been shown, then re-test the permission and either continue to the next check or toast
        // and stop there.
        switch (requestCode) {
            case CodeUtils.QUERY_ALL_PACKAGES_CODE:
                // 查看应用列表权限
                appList();
                SPUtils.getInstance(this).setPermissionToBack(true);
                if (!isQueryAllPackages) {
                    showPermissionAd();
                } else {
                    MyToast.show(this, "请授予相关权限");
                }
                break;
            case CodeUtils.USAGE_STATS_CODE:
                SPUtils.getInstance(this).setPermissionToBack(true);
                // 应用使用情况权限
                if (!isUsageStats) {
                    showPermissionAd();
                }
                if (hasUsageStatsPermission()) {
                    // 权限检查2：悬浮窗权限
                    checkOverlay();
                } else {
                    MyToast.show(this, "请授予相关权限");
                }
                break;
            case CodeUtils.OVERLAY_CODE:
                SPUtils.getInstance(this).setPermissionToBack(true);
                // 查看悬浮窗权限
                if (!isOverlay) {
                    showPermissionAd();
                }
                if (hasOverlayPerimssion()) {
                    // 权限检查3：电池优化权限
                    checkBattery();
                } else {
                    MyToast.show(this, "请授予相关权限");
                }
                break;
            case CodeUtils.BATTERY_CODE:
                SPUtils.getInstance(this).setPermissionToBack(true);
                // 查看电池优化权限
                if (!isBattery) {
                    showPermissionAd();
                }
                if (hasBatteryPermission()) {
                    // 权限检查4：自启动权限
                    checkAutoStart();
                } else {
                    MyToast.show(this, "请授予相关权限");
                }
                break;
            case CodeUtils.AUTO_START_CODE:
                SPUtils.getInstance(this).setPermissionToBack(true);
                // Stored before the test, so isAppAutostart returns true right away and the chain
                // moves on to notifications.
                AppSPUtils.getInstance().setAutoStart(true);
                if (!isAutoStart) {
                    showPermissionAd();
                }
                if (isAppAutostart()) {
                    // 权限检查5：通知权限
                    checkNotification();
                } else {
                    MyToast.show(this, "请授予相关权限");
                }
                break;
            case CodeUtils.NOTIFICATION_CODE:
                SPUtils.getInstance(this).setPermissionToBack(true);
                if (!isNotification) {
                    showPermissionAd();
                }
                if (hasNotificationPermission()) {
                    permissionsGrantedCallback();
                } else {
                    MyToast.show(this, "请授予相关权限");
                }
                break;
            // Not one of the steps chained from checkPermissions; a grant here goes straight to
            // permissionsGrantedCallback.
            case CodeUtils.KILL_BACKGROUND_PROCESS:
                SPUtils.getInstance(this).setPermissionToBack(true);
                if (hasKillBackgroundProcessPermission()) {
                    permissionsGrantedCallback();
                } else {
                    MyToast.show(this, "请授予相关权限");
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Handles answers to runtime permission prompts under the same codes. Unlike
        // onActivityResult, a refusal shows no toast, and codes other than these three are
        // ignored.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("base_home", "onRequestPermissionsResult requestCode " + requestCode);
        switch (requestCode) {
            case CodeUtils.USAGE_STATS_CODE:
                SPUtils.getInstance(this).setPermissionToBack(true);
                if (!isUsageStats) {
                    showPermissionAd();
                }
                Log.d(TAG, "onRequestPermissionsResult 使用情况权限 " + hasUsageStatsPermission());
                if (hasUsageStatsPermission()) {
                    // 权限检查2：悬浮窗权限
                    checkOverlay();
                }
                break;
            case CodeUtils.NOTIFICATION_CODE:
                SPUtils.getInstance(this).setPermissionToBack(true);
                if (!isNotification) {
                    showPermissionAd();
                }
                if (hasNotificationPermission()) {
                    permissionsGrantedCallback();
                }
                break;
            case CodeUtils.KILL_BACKGROUND_PROCESS:
                SPUtils.getInstance(this).setPermissionToBack(true);
                if (hasKillBackgroundProcessPermission()) {
                    permissionsGrantedCallback();
                }
                break;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        Log.e("base_home", "onPermissionsGranted requestCode " + requestCode);
        // Continues the chain for usage stats, reloads the list for the app-list code and finishes
        // for KILL_BACKGROUND_PROCESS. No ad is shown on this path.
        switch (requestCode) {
            case CodeUtils.QUERY_ALL_PACKAGES_CODE:
                appList();
                break;
            case CodeUtils.USAGE_STATS_CODE:
                if (hasUsageStatsPermission()) {
                    // 权限检查2：悬浮窗权限
                    checkOverlay();
                }
                break;
            case CodeUtils.KILL_BACKGROUND_PROCESS:
                if (hasKillBackgroundProcessPermission()) {
                    permissionsGrantedCallback();
                }
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Log.e(TAG, "权限申请被拒绝 requestCode " + requestCode);
        // Only when a permission is marked as never to be asked again does it open
        // EasyPermissions' AppSettingsDialog; an ordinary refusal does nothing here.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * 系统各应用列表
     */
    private void appList() {
        // The loading dialog is shown on the calling thread before the worker starts, and
        // MyHandler dismisses it when message 1 arrives.
        loadingDialog.show();
        ThreadPoolUtils.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Clearing first makes each call rebuild the list from scratch rather than append
                // duplicates of apps already listed.
                appLockList.clear();
                PackageManager pm = getPackageManager();
                List<ApplicationInfo> packages = pm.getInstalledApplications(0);
                if (packages != null) {
                    for (ApplicationInfo appInfo : packages) {
                        if (!isSysApp(appInfo)) {
                            String appName = "" + appInfo.loadLabel(getPackageManager());
                            String pkg_name = appInfo.packageName;
                            Log.d("base_home", "pkg_name " + pkg_name);
                            // Keeps this app's own package out of the list.
                            if (pkg_name.equals(getPackageName())) {
                                continue;
                            }
                            Drawable img = appInfo.loadIcon(App.app.getPackageManager());
                            AppLock appLock = new AppLock(appName, pkg_name);
                            appLock.setIcon(img);

                            // 判断是否已经加锁
                            boolean hasLock = DBUtils.getInstance().isHasAppLock(appLock);
                            appLock.setSelected(hasLock);

                            appLockList.add(appLock);
                        }
                    }

                    // Stores the same more-than-one rule that MyHandler uses, so queryAllPackages
                    // skips its dialog on later runs once two or more apps have been seen. For
                    // example, a list of 1 app stores false.
                    SPUtils.getInstance(AppBaseHomeActivity.this).setQueryAllPackagesPermissionGranted(appLockList.size() > 1);
                }
                // Also posted when getInstalledApplications gives null, in which case the list is
                // left empty by clear() and MyHandler routes to settingPermission.
                myHandler.obtainMessage(1).sendToTarget();
            }
        });
    }

    private boolean isSysApp(ApplicationInfo appInfo) {
        // Tests the FLAG_SYSTEM bit. Apps that carry it are dropped by appList, so only apps
        // without it are offered for locking.
        return (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM;
    }
}
