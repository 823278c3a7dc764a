/*
 * Opens a settings screen where the user can allow the app to keep running. Other manufacturers go
 * straight to the system app details page. On matching devices it tries a fixed list of permission
 * activities in order and starts the first one that resolves and launches. If none works it tries
 * the battery saver activity, and finally the app details page. The passed Context starts each
 * activity and shows the toasts, while resolution and the final package name come from App.app.
 */
package com.raldara.lxhmyys.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import com.raldara.lxhmyys.App;

import java.util.ArrayList;
import java.util.List;

/**
 * Vivo设备设置跳转工具类
 */
public class VivoSettingUtils {
    private static VivoSettingUtils utils;
    public static VivoSettingUtils getInstance() {
        if (null == utils) {
            synchronized (VivoSettingUtils.class) {
                utils = new VivoSettingUtils();
            }
        }
        return utils;
    }
    public void jumpToVivoForegroundServiceSetting(Context context) {
        if (!isVivoDevice()) {
            Toast.makeText(context, "非vivo设备，跳转到应用详情页", Toast.LENGTH_SHORT).show();
            jumpToAppDetailSetting(context);
            return;
        }
        // Order matters: the loop stops at the first component that starts, so the
        // foreground-service page is preferred and the single-app detail page is tried last.
        List<ComponentName> possibleComponents = new ArrayList<>();
        // 1. 前台服务权限页
        possibleComponents.add(new ComponentName(
                "com.vivo.permissionmanager",
                "com.vivo.permissionmanager.activity.ForegroundServicePermissionActivity"
        ));
        // 2. 其他可能的组件
        possibleComponents.add(new ComponentName(
                "com.vivo.permissionmanager",
                "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"
        ));
        possibleComponents.add(new ComponentName(
                "com.vivo.permissionmanager",
                "com.vivo.permissionmanager.activity.FloatWindowPermissionActivity"
        ));
        possibleComponents.add(new ComponentName(
                "com.vivo.permissionmanager",
                "com.vivo.permissionmanager.activity.PermissionMainActivity"
        ));
        possibleComponents.add(new ComponentName(
                "com.vivo.permissionmanager",
                "com.vivo.permissionmanager.activity.SingleAppDetailActivity"
        ));

        // 尝试找到可用的组件
        boolean foundComponent = false;
        // One Intent is reused for every candidate and only its component changes, so the
        // packagename extra set once goes with each attempt.
        Intent intent = new Intent();
        // 设置通用的extras
        intent.putExtra("packagename", context.getPackageName());

        for (ComponentName component : possibleComponents) {
            intent.setComponent(component);
            // Checking resolution first skips components absent on this device; a component that
            // resolves but throws on start is logged and the loop moves on to the next.
            if (isIntentResolvable(intent)) {
                try {
                    context.startActivity(intent);
                    foundComponent = true;
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (!foundComponent) {
            Toast.makeText(context, "未找到前台服务专属页，跳转到电池设置", Toast.LENGTH_SHORT).show();
            jumpToVivoBatterySetting(context);
        }
    }

    /**
     * 判断Intent是否可以被解析
     */
    private  boolean isIntentResolvable(Intent intent) {
        // A null result means no installed activity matches the intent's explicit component, so
        // callers skip starting it.
        return App.app.getPackageManager()
                .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null;
    }

    /**
     * 判断是否为Vivo设备
     */
    private  boolean isVivoDevice() {
        // Both manufacturer strings are compared ignoring case, so capitalisation in
        // Build.MANUFACTURER does not affect the result.
        return "vivo".equalsIgnoreCase(android.os.Build.MANUFACTURER) ||
                "bbk".equalsIgnoreCase(android.os.Build.MANUFACTURER);
    }

    /**
     * 跳转到Vivo电池设置页面
     */
    private  void jumpToVivoBatterySetting(Context context) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(
                "com.vivo.powermanager",
                "com.vivo.powermanager.BatterySaverActivity"
        ));

        if (isIntentResolvable(intent)) {
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                // A page that resolves but refuses to start falls back to the app details page.
                e.printStackTrace();
                jumpToAppDetailSetting(context);
            }
        } else {
            // 最后的备选方案：跳转到应用详情页
            jumpToAppDetailSetting(context);
        }
    }

    /**
     * 跳转到应用详情页
     */
    private void jumpToAppDetailSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI selects whose details page opens; it takes App.app's package name, not
        // the caller's context.
        intent.setData(Uri.parse("package:" + App.app.getPackageName()));
        // Unlike the other jumps this start is not wrapped in try, so an exception here reaches
        // the caller.
        context.startActivity(intent);
    }
}
