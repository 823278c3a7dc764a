/*
 * Lets the user turn fingerprint unlock on or off after a fingerprint check. initViews registers
 * this activity with FingerprintUtils for support and check callbacks. Tapping the fingerprint
 * image starts a check, and its latest outcome is saved only when confirm is pressed.
 */
package com.raldara.lxhmyys.activity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.leon.base.base.BaseActivity;
import com.raldara.lxhmyys.App;
import com.raldara.lxhmyys.R;
import com.raldara.lxhmyys.dialog.NotifyDialog;
import com.raldara.lxhmyys.listener.OnFingerprintListener;
import com.raldara.lxhmyys.utils.AppSPUtils;
import com.raldara.lxhmyys.utils.FingerprintUtils;

public class FingetprintActivity extends BaseActivity implements OnFingerprintListener {

    private NotifyDialog notifyDialog;
    /**
     * Holds the most recent check result; false until a check reports, so confirming without one
     * stores false.
     */
    private boolean isFingerChecked;

    @Override
    protected int getViewId() {
        return R.layout.activity_finger_print;
    }

    @Override
    protected void initDialogs() {
        notifyDialog = new NotifyDialog(this);
    }

    @Override
    protected void initViews() {
        App.app.addActivity(this);
        ButterKnife.bind(this);
        FingerprintUtils.getInstance().fingerInit(this, this);
        // Set before any finish(), so every close returns 7779.
        setResult(7779);
    }

    @Override
    public void onFingerprintSupport(boolean isSupport) {

    }

    @Override
    public void onFingerprintCheck(boolean isCheck) {
        isFingerChecked = isCheck;
    }

    @OnClick(R.id.confirm_btn)
    public void confirmClick() {
        // Writes whatever the last check reported, true or false.
        AppSPUtils.getInstance().setZhiWenSwitch(isFingerChecked);
        finish();
    }

    @OnClick(R.id.cancel_btn)
    public void cancelClick() {
        // Cancel leaves the saved switch untouched.
        finish();
    }

    @OnClick(R.id.finger_iv)
    public void fingerClick() {
        FingerprintUtils.getInstance().fingerCheck();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.app.removeActivity(this);
    }
}
