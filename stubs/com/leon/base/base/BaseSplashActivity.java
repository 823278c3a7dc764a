// Stand-in for the maker's base library (com.leon.base).
package com.leon.base.base;

import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.leon.base.utils.HttpUtils;

/** Fetches the server's configuration, runs the splash (no ad here) and calls goHome() when it ends. */
public abstract class BaseSplashActivity extends BaseActivity {
    private static final long SPLASH_TIME = 1500; // ms

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable goHomeRunnable = this::goHome;

    protected void splashInit(BaseApp app, FrameLayout adLayout, String appName) {
        HttpUtils.getInstance().initAdConfig(app);
        handler.removeCallbacks(goHomeRunnable);
        handler.postDelayed(goHomeRunnable, SPLASH_TIME);
    }

    protected void clearSplashInit() {
        handler.removeCallbacks(goHomeRunnable);
    }

    protected abstract void goHome();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearSplashInit();
    }
}
