/*
 * Splash screen that makes startup depend on the user agreement. initViews binds the views, then
 * reads the stored agreement flag: it either shows the agreement dialog or starts the splash ad
 * and progress bar directly. Accepting the dialog saves the flag and runs the same start calls;
 * refusing closes the screen. When the base class asks for the ad to be closed, the container is
 * hidden and splash init is cleared and run again. goHome sends the user to password setup when no
 * password mode is set, and otherwise to the main screen.
 */
package com.raldara.lxhmyys.activity;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leon.base.base.BaseSplashActivity;
import com.leon.base.dialog.UserAgreeDialog;
import com.leon.base.listener.OnUserAgreeListener;
import com.leon.base.utils.SPUtils;
import com.leon.base.widget.SplashProgressBarView;
import com.raldara.lxhmyys.App;
import com.raldara.lxhmyys.R;
import com.raldara.lxhmyys.utils.PasswordUtils;

public class SplashActivity extends BaseSplashActivity {
    @BindView(R.id.ad_layout)
    FrameLayout ad_layout;
    @BindView(R.id.splash_pb_view)
    SplashProgressBarView splash_pb_view;

    private UserAgreeDialog userAgreeDialog;

    @Override
    protected void initDialogs() {
        userAgreeDialog = new UserAgreeDialog(this, new OnUserAgreeListener() {
            @Override
            public void onRefuse() {
                //不同意
                finish();
            }

            @Override
            public void onAgreen() {
                //同意
                SPUtils.getInstance(SplashActivity.this).setUserAgree(true);
                // Same two calls as the stored-agreement branch of initViews, so a user who just
                // accepted starts exactly like a returning one.
                splashInit(App.app, ad_layout, getResources().getString(R.string.app_name));
                splash_pb_view.start();
            }
        });
    }

    @Override
    protected void shieldCloseAd() {
        Log.d("splash_aty", "--- shieldCloseAd ---");
        // Hides the ad container, then clears and reruns splash init, restarting the progress bar
        // from the beginning.
        ad_layout.setVisibility(View.GONE);
        clearSplashInit();
        splashInit(App.app, ad_layout, getResources().getString(R.string.app_name));
        splash_pb_view.start();
    }

    @Override
    protected void initViews() {
        App.app.addActivity(this);
        // Binding must come before the agreement check, because both branches use ad_layout or
        // splash_pb_view.
        ButterKnife.bind(this);
        //判断是否同意了用户协议
        if (!SPUtils.getInstance(this).getUserAgree()) {
            // Relies on initDialogs having already created userAgreeDialog.
            userAgreeDialog.show();
        } else {
            splashInit(App.app, ad_layout, getResources().getString(R.string.app_name));
            splash_pb_view.start();
        }
    }

    @Override
    protected void goHome() {
        int model = PasswordUtils.getInstance().getPasswordModel();
        // MODEL_NONE means no unlock mode has been chosen yet, so the user is sent to set one up
        // first.
        if (model == PasswordUtils.MODEL_NONE) {
            startActivity(EditPwdDigitActivity.class);
        } else {
            startActivity(MainActivity.class);
        }
        // Finishing means Back from the next screen does not return to the splash.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        splash_pb_view.stop();
        App.app.removeActivity(this);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_splash;
    }
}
