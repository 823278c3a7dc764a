/*
 * Shows a full-screen digit-code overlay over another app and takes it down once the user enters
 * the stored code or chooses to leave. onStartCommand saves the package name from the intent, then
 * showWindow builds the window parameters, wires the lock view and the exit text, and adds the
 * overlay to the WindowManager. A shared preference flag tracks whether the overlay is up. It is
 * set to true before adding, and cleared by the unlock, exit and fingerprint-success handlers, by
 * a failed add, and by onDestroy when the view is still attached. Every successful dismissal also
 * stores the current time as the last unlock time.
 */
package com.raldara.lxhmyys.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.hardware.fingerprint.FingerprintManager;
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
import com.raldara.lxhmyys.R;
import com.raldara.lxhmyys.activity.FingetprintActivity;
import com.raldara.lxhmyys.fingerprint.FingerprintAuthHelper;
import com.raldara.lxhmyys.listener.OnDigitLockViewListener;
import com.raldara.lxhmyys.utils.AppSPUtils;
import com.raldara.lxhmyys.utils.PasswordUtils;
import com.raldara.lxhmyys.utils.VibratorUtils;
import com.raldara.lxhmyys.widget.DigitLockView;

import java.util.Date;

public class WindowDigitService extends Service {

    private final String TAG = "digit_service";
    private WindowManager windowManager;
    private View windowView;//悬浮框
    private Drawable drawable;
    private DigitLockView digit_lock_view;
    private TextView exit_tv;
    /**
     * Package name of the locked app, taken from the start intent; it is empty until the first
     * start command arrives.
     */
    private String pkg_name = "";
    /**
     * A new helper is created on each showWindow call, and it is used only by fingerprint.
     */
    private FingerprintAuthHelper mFingerprintAuthHelper;
    @Override
    public IBinder onBind(Intent intent) {
        Log.d(TAG,"onBind");
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The package name is saved before the overlay is built, so it is kept even if adding the
        // window fails later.
        pkg_name = intent.getStringExtra("pkg_name");
        SPUtils.getInstance(getApplicationContext()).setLastPkgName(pkg_name);
        // showWindow picks the overlay type for the version: TYPE_PHONE below API 26.
        showWindow();
        Log.d(TAG,"onStartCommand drawable");
        // START_NOT_STICKY: if the process is killed, the system does not restart the service
        // unless start requests are pending, so the overlay is not rebuilt on its own.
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
        mFingerprintAuthHelper = new FingerprintAuthHelper(this);

        // The shown flag is set before addView, and the catch clause resets it if the window
        // cannot be added.
        SPUtils.getInstance(getApplicationContext()).setServiceWindowShow(true);
        Log.e(TAG,"----------------------------------------------> 弹出悬浮窗");
        //获得WindowManager
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        //获得悬浮窗父布局窗口
        windowView = LayoutInflater.from(this).inflate(R.layout.window_cover_digit, null);
        final WindowManager.LayoutParams params;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26, TYPE_APPLICATION_OVERLAY is the only overlay type apps may use. Without
            // the draw-over-other-apps permission, addView throws and the catch below logs it and
            // clears the shown flag.
            // FLAG_NOT_FOCUSABLE keeps key focus away, while the full-screen size still takes
            // touches.
            params = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                        | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSPARENT);
        } else {
            params = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSPARENT);
        }
        //设置悬浮窗布局属性
        params.gravity = Gravity.TOP | Gravity.START;
        digit_lock_view = windowView.findViewById(R.id.digit_lock_view);
        // Receives the full entered code: a match unlocks, and anything else keeps the overlay up
        // and signals the error.
        digit_lock_view.setOnDigitLockViewListener(new OnDigitLockViewListener() {
            @Override
            public void onComplete(String password) {
                // equals is called on the entered string, so a null stored password simply counts
                // as a mismatch.
                if(password.equals(PasswordUtils.getInstance().getDigitPassword())){
                    // The unlock time is stored as milliseconds since the epoch.
                    SPUtils.getInstance(getApplicationContext()).setLastDateTime(new Date().getTime());
                    // removeView throws IllegalArgumentException for a view that is not attached,
                    // so this check lets a repeated unlock, or one after a failed addView, pass
                    // quietly.
                    if (windowView!= null && windowManager != null && windowView.isAttachedToWindow()) {
                        // 调用removeView方法移除悬浮窗口
                        windowManager.removeView(windowView);
                    }
                    SPUtils.getInstance(getApplicationContext()).setServiceWindowShow(false);
                }else{
                    // On a mismatch the overlay stays, the lock view shows its error state with
                    // 500 as the argument, and the device vibrates.
                    digit_lock_view.onShowErrorStatus(500);
                    VibratorUtils.getInstance().vibrate();
                }

            }
        });
        exit_tv = windowView.findViewById(R.id.exit_tv);
        // Leaving also records the time and removes the overlay, then sends the user to the home
        // screen instead of the locked app.
        exit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            Log.d(TAG,"zhiWenSwitch "+ AppSPUtils.getInstance().getZhiWenSwitch());
            if(AppSPUtils.getInstance().getZhiWenSwitch()){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else {
                    params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                }
                // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a
                // service context, not from an activity.
                startActivity(new Intent(getApplicationContext(), FingetprintActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }catch (Exception e){
            e.printStackTrace();
            // No overlay is shown after all.
            SPUtils.getInstance(getApplicationContext()).setServiceWindowShow(false);
        }

    }


    /**
     * Opens the launcher's home activity, which needs NEW_TASK because it is started from a
     * service.
     */
    private void exitToHomeScreen() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        //服务销毁时，移除创建的悬浮窗
        if (windowView!= null && windowManager != null && windowView.isAttachedToWindow()) {
            // 调用removeView方法移除悬浮窗口
            windowManager.removeView(windowView);
            // The flag is cleared here only when the view was still attached; if it was already
            // removed, the path that removed it has cleared the flag.
            SPUtils.getInstance(getApplicationContext()).setServiceWindowShow(false);
        }
    }

    /**
     * 指纹识别
     */
    private void fingerprint(){
        // 1. 检查设备指纹功能
        boolean isAvailable = mFingerprintAuthHelper.isFingerprintAuthAvailable();
        Log.d(TAG,"设备是否支持指纹验证 "+isAvailable);

        // 2. 如果功能可用，启动认证
        if (isAvailable) {
            // startAuth reports each outcome through this callback. Only success removes the
            // overlay, the same way a digit unlock does, while error, failure and help just log
            // and vibrate.
            mFingerprintAuthHelper.startAuth(new FingerprintAuthHelper.FingerprintAuthCallback() {
                @Override
                public void onAuthenticationSuccess(FingerprintManager.AuthenticationResult result) {
                    Log.e(TAG,"----------> 指纹验证成功");
                    SPUtils.getInstance(getApplicationContext()).setLastDateTime(new Date().getTime());
                    if (windowView!= null && windowManager != null && windowView.isAttachedToWindow()) {
                        // 调用removeView方法移除悬浮窗口
                        windowManager.removeView(windowView);
                    }
                    SPUtils.getInstance(getApplicationContext()).setServiceWindowShow(false);
                }

                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    // 认证错误（例如：指纹传感器锁定）
                    Log.e(TAG,"指纹验证错误: " + errString);
                    VibratorUtils.getInstance().vibrate();
                }

                @Override
                public void onAuthenticationFailed() {
                    // 指纹不匹配
                    Log.w(TAG,"指纹验证失败");
                    VibratorUtils.getInstance().vibrate();
                }

                @Override
                public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                    // 帮助信息（例如：手指移动太快）
                    String s;
                    // Three help codes get fixed messages. Any other code is built from the system
                    // text, so code 5 with help text X gives "提示: X (代码: 5)".
                    switch (helpCode) {
                        case 1021:
                            s = "指纹传感器有污渍，请清洁后再试";
                            break;
                        case 1022:
                            s = "指纹识别不清晰，请调整手指位置并用力按压";
                            break;
                        case 1023:
                            s = "操作太快了，请稍等一秒再试";
                            break;
                        default:
                            s = "提示: " + helpString + " (代码: " + helpCode + ")";
                            break;
                    }
                    Log.i(TAG,"onAuthenticationHelp: " + s);
                    VibratorUtils.getInstance().vibrate();
                }
            });
        } else {
            // Without fingerprint support the overlay stays up and the device only vibrates, so
            // the digit code remains the way out.
            Log.e(TAG,"此设备不支持指纹验证");
            VibratorUtils.getInstance().vibrate();
        }
    }

}
