package com.raldara.lxhmyys.utils;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.raldara.lxhmyys.R;

/**
 * 窗口管理器
 */
public class WindowUtils {
    private static WindowUtils utils;
    public static WindowUtils getInstance() {
        if (null == utils) {
            synchronized (WindowUtils.class) {
                utils = new WindowUtils();
            }
        }
        return utils;
    }
    /**
     * These static fields hold only the most recently shown window. Each showDigitWindow call
     * removes the one before and replaces them.
     */
    private static View mView;
    private static Context mContext;
    private static WindowManager mWindowManager;

    public void showDigitWindow(Context context) {
        if (mView != null && mView.isAttachedToWindow()) {
            removeDigitWindow();
        }
        // The WindowManager comes from the application context, while the layout is inflated with
        // the caller's context and its theme.
        mContext = context.getApplicationContext();
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        mView = LayoutInflater.from(context).inflate(R.layout.window_cover_digit, null);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // This window type draws above other apps (from API 26 only TYPE_APPLICATION_OVERLAY may).
        // Without the overlay permission, addView throws.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT; // 系统提示窗口
        // 窗口不获取焦点
        params.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.format = PixelFormat.TRANSLUCENT; //半透明
        // 窗口的宽和高
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 设置窗口初始停靠位置
        params.gravity = Gravity.CENTER;
        mWindowManager.addView(mView, params);
    }

    public void removeDigitWindow() {
        mWindowManager.removeViewImmediate(mView);
    }
}
