package com.raldara.lxhmyys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.work.Configuration;

import com.leon.base.base.BaseApp;
import com.leon.base.utils.SPUtils;
import com.raldara.lxhmyys.service.LockService;

import java.util.ArrayList;
import java.util.List;

/**
 * The application. It keeps the open screens so they can all be closed at once, and the open
 * digit or gesture check screen. WorkManager takes its configuration from here.
 */
public class App extends BaseApp implements Configuration.Provider {

    public static App app;

    private final List<Activity> activities = new ArrayList<>();
    private Activity digitActivity;
    private Activity gestureActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // Once the user has allowed the foreground service, the lock service runs from launch.
        if (SPUtils.getInstance(this).getForgroundServicePermission()) {
            startForegroundService();
        }
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Each screen leaves the list in its own onDestroy, so the list is copied before finishing.
     */
    public void finishAllActivities() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    public void addDigitActivity(Activity activity) {
        digitActivity = activity;
    }

    /**
     * Closes the digit check screen if it is still open, and forgets it.
     */
    public void removeDigitActivity() {
        if (digitActivity != null) {
            digitActivity.finish();
            digitActivity = null;
        }
    }

    public void addGestureActivity(Activity activity) {
        gestureActivity = activity;
    }

    /**
     * Closes the gesture check screen if it is still open, and forgets it.
     */
    public void removeGestureActivity() {
        if (gestureActivity != null) {
            gestureActivity.finish();
            gestureActivity = null;
        }
    }

    /**
     * The "don't show again" of PromptDialog.
     */
    public boolean getPromptUnShow() {
        return getSharedPreferences("app_sp", Context.MODE_PRIVATE).getBoolean("prompt_un_show", false);
    }

    public void setPromptUnShow(boolean unShow) {
        getSharedPreferences("app_sp", Context.MODE_PRIVATE).edit().putBoolean("prompt_un_show", unShow).apply();
    }

    /**
     * Starts LockService as a foreground service; it calls startForeground itself.
     */
    public void startForegroundService() {
        ContextCompat.startForegroundService(this, new Intent(this, LockService.class));
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
