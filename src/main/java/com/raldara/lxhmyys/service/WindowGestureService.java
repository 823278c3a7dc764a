/*
 * Shows a full-screen gesture-pattern overlay over another app and removes it once the user draws
 * the stored pattern or chooses to leave. onStartCommand clears the check-app-lock preference,
 * saves the package name and calls showWindow. showWindow builds the window parameters, wires the
 * gesture view and the exit text, and adds the overlay. Both dismissal paths set check-app-lock
 * back to true, store the current time, remove the view if it is attached and clear the shown
 * flag; that flag is also cleared if adding the window fails.
 */
package com.raldara.lxhmyys.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.leon.base.utils.SPUtils;
import com.wangnan.library.GestureLockView;
import com.wangnan.library.listener.OnGestureLockListener;
import com.raldara.lxhmyys.R;
import com.raldara.lxhmyys.utils.AppSPUtils;
import com.raldara.lxhmyys.utils.PasswordUtils;
import com.raldara.lxhmyys.utils.VibratorUtils;

import java.util.Date;

public class WindowGestureService extends Service {

    private final String TAG = "digit_service";
    private WindowManager windowManager;
    private View windowView;//悬浮框
    private Drawable drawable;
    private GestureLockView gesture_lock_view;
    private TextView exit_tv;
    private String pkg_name = "";
    @Override
    public IBinder onBind(Intent intent) {
        Log.d(TAG,"onBind");
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Cleared on every start and set back to true only by the unlock or exit handler, so it
        // stays false until one of them runs.
        SPUtils.getInstance(getApplicationContext()).setCheckAppLock(false);
        pkg_name = intent.getStringExtra("pkg_name");
        SPUtils.getInstance(getApplicationContext()).setLastPkgName(pkg_name);
        // showWindow picks the overlay type for the version: TYPE_PHONE below API 26.
        showWindow();
        Log.d(TAG,"onStartCommand drawable");
        // START_NOT_STICKY: a killed process does not restart the service unless start requests
        // are pending.
        return START_NOT_STICKY;
    }


    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        Log.e(TAG,"onStart");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG,"onCreate");

    }

    private void showWindow() {
        SPUtils.getInstance(getApplicationContext()).setServiceWindowShow(true);
        Log.e(TAG,"----------------------------------------------> 弹出悬浮窗");
        //获得WindowManager
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        //获得悬浮窗父布局窗口
        windowView = LayoutInflater.from(this).inflate(R.layout.window_cover_gesture, null);
        final WindowManager.LayoutParams params;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSPARENT);
        } else {
            params = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSPARENT);
        }
        // This assignment replaces the flags passed to the constructor, so FLAG_NOT_FOCUSABLE no
        // longer applies and the window can take key focus; only the translucent-status and
        // full-screen flags remain.
        params.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                        WindowManager.LayoutParams.FLAG_FULLSCREEN;
        //设置悬浮窗布局属性
        params.gravity = Gravity.TOP | Gravity.START;

        gesture_lock_view = windowView.findViewById(R.id.gesture_lock_view);
        // Per-step vibration follows the stored vibrator switch, while a wrong pattern also
        // vibrates separately through VibratorUtils.
        gesture_lock_view.setUseVibrate(AppSPUtils.getInstance().getVibratorSwitch());//震动反馈开关
        gesture_lock_view.setVibrateDuration(300);//设置震动的时间
        gesture_lock_view.setGestureLockListener(new OnGestureLockListener() {
            // The start and progress callbacks are left empty, so only the finished pattern is
            // checked.
            @Override
            public void onStarted() {

            }

            @Override
            public void onProgress(String password) {

            }

            @Override
            public void onComplete(String password) {
                // The drawn pattern string is compared with the stored gesture password.
                if(password.equals(PasswordUtils.getInstance().getGesturePassword())){
                    SPUtils.getInstance(getApplicationContext()).setCheckAppLock(true);
                    SPUtils.getInstance(getApplicationContext()).setLastDateTime(new Date().getTime());
                    // removeView throws IllegalArgumentException for a view that is not attached,
                    // for example after a failed addView, and this check avoids that.
                    if (windowView!= null && windowManager != null && windowView.isAttachedToWindow()) {
                        // 调用removeView方法移除悬浮窗口
                        windowManager.removeView(windowView);
                    }
                    SPUtils.getInstance(getApplicationContext()).setServiceWindowShow(false);
                }else{
                    // On a mismatch the overlay stays, the view shows its error state with 500 as
                    // the argument, and the device vibrates.
                    gesture_lock_view.showErrorStatus(500);
                    VibratorUtils.getInstance().vibrate();
                }

            }
        });
        exit_tv = windowView.findViewById(R.id.exit_tv);
        // Leaving counts as handled too: check-app-lock is restored and the time is stored before
        // the user is sent to the home screen instead of the locked app.
        exit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SPUtils.getInstance(getApplicationContext()).setCheckAppLock(true);
                SPUtils.getInstance(getApplicationContext()).setLastDateTime(new Date().getTime());
                if (windowView!= null && windowManager != null && windowView.isAttachedToWindow()) {
                    // 调用removeView方法移除悬浮窗口
                    windowManager.removeView(windowView);
                }
                SPUtils.getInstance(getApplicationContext()).setServiceWindowShow(false);
                exitToHomeScreen();
            }
        });
        try{
            //将悬浮窗view添加到windowManager
            windowManager.addView(windowView, params);
            Log.d(TAG,"windowManager.addView");
        }catch (Exception e){
            e.printStackTrace();
            // No overlay is shown after all.
            SPUtils.getInstance(getApplicationContext()).setServiceWindowShow(false);
        }
    }


    /**
     * FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service context.
     */
    private void exitToHomeScreen() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

}
