/*
 * Bottom dialog that asks the user to turn on fingerprint recognition before using fingerprint
 * unlock. init binds the views and sets the remark text. The check and settings buttons each call
 * their matching method on the optional listener and then close the dialog.
 */
package com.raldara.lxhmyys.dialog;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.leon.base.base.BaseBottomDialog;
import com.raldara.lxhmyys.R;
import com.raldara.lxhmyys.listener.OnFingerDialogListener;

public class FingerDialog extends BaseBottomDialog {

    @BindView(R.id.remark_tv)
    TextView remark_tv;

    private OnFingerDialogListener onFingerDialogListener;

    public FingerDialog(Context context, OnFingerDialogListener onFingerDialogListener) {
        super(context);
        this.onFingerDialogListener = onFingerDialogListener;
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        // The text is parsed as HTML, so the font tag colours only the enabling phrase and is not
        // shown as literal markup.
        remark_tv.setText(Html.fromHtml("为确保指纹解锁功能正常工作，请先在您的设备上<font color='#3E6EFF'>启用"+"指纹识别</font>。"));
    }

    @Override
    protected int getViewId() {
        return R.layout.dialog_finger;
    }

    @OnClick(R.id.check_btn)
    public void checkBtnClick() {
        // A null listener is allowed; the dialog still closes.
        if (onFingerDialogListener != null) {
            onFingerDialogListener.onCheck();
        }
        this.dismiss();
    }

    @OnClick(R.id.setting_btn)
    public void settingBtnClick() {
        // Settings follows the same order as check: the callback runs first, then the dialog is
        // dismissed.
        if (onFingerDialogListener != null) {
            onFingerDialogListener.onSetting();
        }
        this.dismiss();
    }
}
