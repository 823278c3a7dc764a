/*
 * Sets or changes the digit password as a small state machine driven by DigitLockView completions.
 * With no stored password it asks for a new one twice; with one stored it first checks the old
 * one, then asks for the new one twice. A matching pair is saved, the model switches to digit, the
 * main screen opens and this one finishes. Example: stored 1234, then entries 1234, 5678, 5678
 * pass the old check, set the first entry, confirm it and save 5678.
 */
package com.raldara.lxhmyys.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.leon.base.base.BaseActivity;
import com.raldara.lxhmyys.App;
import com.raldara.lxhmyys.R;
import com.raldara.lxhmyys.listener.OnDigitLockViewListener;
import com.raldara.lxhmyys.toast.SuccessToast;
import com.raldara.lxhmyys.utils.AppSPUtils;
import com.raldara.lxhmyys.utils.PasswordUtils;
import com.raldara.lxhmyys.utils.VibratorUtils;
import com.raldara.lxhmyys.widget.DigitLockView;

public class EditPwdDigitActivity extends BaseActivity {

    @BindView(R.id.digit_lock_view)
    DigitLockView digit_lock_view;
    @BindView(R.id.notify_tv)
    TextView notify_tv;

    /**
     * Each holds one step's entry; empty means that step is still due.
     */
    private String original_pwd;
    private String first_pwd;
    private String second_pwd;

    @Override
    protected int getViewId() {
        return R.layout.activity_edit_pwd_digit;
    }

    @Override
    protected void initViews() {
        App.app.addActivity(this);
        ButterKnife.bind(this);
        // The prompt depends on whether a digit password is already stored.
        notify_tv.setText(TextUtils.isEmpty(PasswordUtils.getInstance().getDigitPassword()) ? "请输入新密码" : "请输入原始密码");

        digit_lock_view.setOnDigitLockViewListener(new OnDigitLockViewListener() {
            @Override
            public void onComplete(String pwd) {
                editPwd(pwd);
            }
        });
    }

    @OnClick(R.id.back_iv)
    public void backClick() {
        finish();
    }

    private void editPwd(String pwd) {
        // The stored password decides the branch: empty means first-time setup with no
        // old-password check.
        if (TextUtils.isEmpty(PasswordUtils.getInstance().getDigitPassword())) {

            if (TextUtils.isEmpty(first_pwd)) {
                Log.d("edit_pwd", "1");
                first_pwd = pwd;
                digit_lock_view.clearView();
                notify_tv.setText("请再次输入");
            } else if (first_pwd.equals(pwd)) {
                Log.d("edit_pwd", "2");
                second_pwd = pwd;

                // Saving also records type 1, which EditPwdActivity reads as its preselected row.
                PasswordUtils.getInstance().setPasswordModel(PasswordUtils.MODEL_DIGIT);
                PasswordUtils.getInstance().setDigitPassword(second_pwd);
                SuccessToast.show(this);
                startActivity(MainActivity.class);
                AppSPUtils.getInstance().setEditPwdType(1);
                finish();
            } else {
                Log.d("edit_pwd", "3");
                // A mismatch keeps first_pwd, so the next entry is compared with it again, not
                // taken as a new first entry.
                notify_tv.setText("密码不一致");
                digit_lock_view.onShowErrorStatus(500);
                VibratorUtils.getInstance().vibrate();
            }

        } else {

            if (TextUtils.isEmpty(original_pwd)) {
                if (pwd.equals(PasswordUtils.getInstance().getDigitPassword())) {
                    Log.d("edit_pwd", "4");
                    original_pwd = pwd;
                    digit_lock_view.clearView();
                    notify_tv.setText("请输入新密码");
                } else {
                    Log.d("edit_pwd", "5");
                    // A wrong old password leaves original_pwd empty, so every entry is checked
                    // against the stored one until it matches.
                    digit_lock_view.onShowErrorStatus(500);
                    VibratorUtils.getInstance().vibrate();
                    notify_tv.setText("原始密码校验错误");
                }
            } else {
                if (TextUtils.isEmpty(first_pwd)) {
                    Log.d("edit_pwd", "6");
                    first_pwd = pwd;
                    digit_lock_view.clearView();
                    notify_tv.setText("请再次输入");
                } else if (first_pwd.equals(pwd)) {
                    Log.d("edit_pwd", "7");
                    second_pwd = pwd;

                    PasswordUtils.getInstance().setPasswordModel(PasswordUtils.MODEL_DIGIT);
                    PasswordUtils.getInstance().setDigitPassword(second_pwd);
                    SuccessToast.show(this);
                    startActivity(MainActivity.class);
                    AppSPUtils.getInstance().setEditPwdType(1);
                    finish();
                } else {
                    Log.d("edit_pwd", "8");
                    // As in setup, first_pwd stays and only the confirmation is retried.
                    digit_lock_view.onShowErrorStatus(500);
                    VibratorUtils.getInstance().vibrate();
                    notify_tv.setText("两次输入的密码不一致");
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
