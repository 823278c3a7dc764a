/*
 * Bottom dialog that asks the user to turn on face recognition before using face unlock. init
 * binds the views and fills the remark text. Each of the two buttons tells the optional listener
 * which choice was made (check or settings) and then closes the dialog.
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
import com.raldara.lxhmyys.listener.OnFaceDialogListener;

public class FaceDialog extends BaseBottomDialog {

    @BindView(R.id.remark_tv)
    TextView remark_tv;

    private OnFaceDialogListener onFaceDialogListener;

    public FaceDialog(Context context, OnFaceDialogListener onFaceDialogListener) {
        super(context);
        this.onFaceDialogListener = onFaceDialogListener;
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        // Html.fromHtml turns the font tag into styled text, so only the phrase inside the tag is
        // drawn in the accent colour and the rest keeps the view's default colour.
        remark_tv.setText(Html.fromHtml("为确保面部解锁功能正常工作，请先在您的设备上<font color='#3E6EFF'>启用"+"面部识别</font>。"));
    }

    @Override
    protected int getViewId() {
        return R.layout.dialog_face;
    }

    @OnClick(R.id.check_btn)
    public void checkBtnClick() {
        // The listener is optional; with a null listener the button still dismisses the dialog.
        if (onFaceDialogListener != null) {
            onFaceDialogListener.onCheck();
        }
        this.dismiss();
    }

    @OnClick(R.id.setting_btn)
    public void settingBtnClick() {
        if (onFaceDialogListener != null) {
            onFaceDialogListener.onSetting();
        }
        this.dismiss();
    }
}
