/*
 * Lets the user change the gesture unlock password through a small state machine driven by each
 * completed gesture. Every completion from the lock view lands in editPwd. It picks a step from
 * which of the three string fields are already filled and whether a gesture password is stored.
 * With no stored password it asks for a new one twice; otherwise it first checks the stored one,
 * then asks twice. A matching pair saves the password, switches the model to gesture, opens
 * MainActivity and closes this screen.
 */
package com.raldara.lxhmyys.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.leon.base.base.BaseActivity;
import com.wangnan.library.GestureLockView;
import com.wangnan.library.listener.OnGestureLockListener;
import com.raldara.lxhmyys.App;
import com.raldara.lxhmyys.R;
import com.raldara.lxhmyys.toast.SuccessToast;
import com.raldara.lxhmyys.utils.AppSPUtils;
import com.raldara.lxhmyys.utils.PasswordUtils;
import com.raldara.lxhmyys.utils.VibratorUtils;

public class EditPwdGestureActivity extends BaseActivity {

    @BindView(R.id.gesture_lock_view)
    GestureLockView gesture_lock_view;
    @BindView(R.id.notify_tv)
    TextView notify_tv;

    /**
     * Stays null until the stored gesture is matched; once set, later gestures go to the
     * new-password steps.
     */
    private String original_pwd;    //原始密码
    /**
     * First entry of the new password; a mismatched repeat leaves it in place, so every later
     * entry is compared with it.
     */
    private String first_pwd;   //第一次密码
    private String second_pwd;  //第二次密码

    @Override
    protected int getViewId() {
        return R.layout.activity_edit_pwd_gesture;
    }

    @Override
    protected void initViews() {
        App.app.addActivity(this);
        ButterKnife.bind(this);

        notify_tv.setText("请输入原始密码，至少连接4个点");
        // Vibration and path hiding follow the user's saved settings, read once when the screen
        // opens.
        gesture_lock_view.setUseVibrate(AppSPUtils.getInstance().getVibratorSwitch());
        gesture_lock_view.setVibrateDuration(300);
        gesture_lock_view.setGestureLockListener(new OnGestureLockListener() {
            @Override
            public void onStarted() {

            }

            @Override
            public void onProgress(String password) {

            }

            @Override
            public void onComplete(String password) {
                editPwd(password);
            }
        });
        gesture_lock_view.hidePath(AppSPUtils.getInstance().getHidePathSwitch());
    }

    @OnClick(R.id.back_iv)
    public void backClick() {
        finish();
    }

    /**
     * Any string shorter than 4 characters is rejected before any state changes, so a short
     * gesture never counts as a first or original entry.
     */
    private void editPwd(String pwd) {
        if (pwd.length() < 4) {
            gesture_lock_view.showErrorStatus(500);
            VibratorUtils.getInstance().vibrate();
        } else if (TextUtils.isEmpty(PasswordUtils.getInstance().getGesturePassword())) {
            if (TextUtils.isEmpty(first_pwd)) {
                Log.d("edit_pwd", "1");
                first_pwd = pwd;
                gesture_lock_view.clearView();
            } else {
                if (first_pwd.equals(pwd)) {
                    Log.d("edit_pwd", "2");
                    second_pwd = pwd;
                    // Model and password are saved before the toast and navigation, so they are
                    // stored before MainActivity opens.
                    PasswordUtils.getInstance().setPasswordModel(PasswordUtils.MODEL_GESTURE);
                    PasswordUtils.getInstance().setGesturePassword(second_pwd);
                    SuccessToast.show(this);
                    startActivity(MainActivity.class);
                    AppSPUtils.getInstance().setEditPwdType(2);
                    finish();
                } else {
                    Log.d("edit_pwd", "3");
                    gesture_lock_view.showErrorStatus(500);
                    VibratorUtils.getInstance().vibrate();
                }
            }
        } else {
            if (TextUtils.isEmpty(original_pwd)) {
                // Example: with a stored gesture, a wrong first entry shows the verification error
                // and keeps original_pwd empty, so the next gesture is checked against the stored
                // one again.
                if (pwd.equals(PasswordUtils.getInstance().getGesturePassword())) {
                    Log.d("edit_pwd", "4");
                    notify_tv.setText("请输入新密码");
                    original_pwd = pwd;
                    gesture_lock_view.clearView();
                } else {
                    Log.d("edit_pwd", "5");
                    notify_tv.setText("原始密码校验错误");
                    gesture_lock_view.showErrorStatus(500);
                    VibratorUtils.getInstance().vibrate();
                }
            } else {
                if (TextUtils.isEmpty(first_pwd)) {
                    Log.d("edit_pwd", "6");
                    notify_tv.setText("请再次输入");
                    first_pwd = pwd;
                    gesture_lock_view.clearView();
                } else {
                    // Same save sequence as the first-setup branch above.
                    if (first_pwd.equals(pwd)) {
                        Log.d("edit_pwd", "7");
                        second_pwd = pwd;
                        PasswordUtils.getInstance().setPasswordModel(PasswordUtils.MODEL_GESTURE);
                        PasswordUtils.getInstance().setGesturePassword(second_pwd);
                        SuccessToast.show(this);
                        startActivity(MainActivity.class);
                        AppSPUtils.getInstance().setEditPwdType(2);
                        finish();
                    } else {
                        Log.d("edit_pwd", "8");
                        notify_tv.setText("两次输入的密码不一致");
                        gesture_lock_view.showErrorStatus(500);
                        VibratorUtils.getInstance().vibrate();
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.app.removeActivity(this);
    }
}
