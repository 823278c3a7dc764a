/*
 * Logs the package name of each window-state change the accessibility framework reports, and moves
 * the service to the foreground shortly after it connects. onServiceConnected posts
 * startForegroundService to the main looper with a 100 ms delay. That method creates the channel
 * on O and later, builds an ongoing high-priority notification, and calls startForeground with ID
 * 2.
 */
package com.raldara.lxhmyys.service;

import android.accessibilityservice.AccessibilityService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.app.NotificationCompat;

import com.raldara.lxhmyys.R;

public class MyAccessibilityService extends AccessibilityService {

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            // An event may carry no package name; that case becomes null and is not logged.
            String foregroundApp = event.getPackageName() != null ? event.getPackageName().toString() : null;
            if (foregroundApp != null) {
                Log.d("accessibility", "Foreground App: " + foregroundApp);
            }
        }
    }

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        Log.i("accessibility", "无障碍onServiceConnected: ");
        // 延迟一段时间后再启动前台服务
        new Handler(Looper.getMainLooper()).postDelayed(() -> startForegroundService(), 100);
    }

    public void startForegroundService() {
        // 创建通知通道（仅在Android O及以上版本需要）
        NotificationChannel channel = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel stays null below O, but it is passed to createNotificationChannel only
            // under the same version check.
            channel = new NotificationChannel("accessibility_service_channel",
                    "Accessibility Service",
                    NotificationManager.IMPORTANCE_HIGH);
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(channel);
        }
        // 创建通知
        Notification notification = new NotificationCompat.Builder(this, "accessibility_service_channel")
                .setContentTitle("私密智能应用锁.")
                .setContentText("正在保护你的隐私.")
                .setSmallIcon(R.drawable.logo)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setOngoing(true) // 设置为常驻通知
                .setAutoCancel(false) // 点击后不自动取消
                .build();

        // The three-argument startForeground that takes a service type exists only from Q, so
        // earlier versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 对于Android 10及以上版本，指定前台服务类型为数据同步
            startForeground(2, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            // 对于旧版本Android，直接启动前台服务
            startForeground(2, notification);
        }
    }


    @Override
    public void onInterrupt() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
