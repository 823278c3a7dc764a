/*
 * Centered confirmation dialog with two buttons and no bound fields. Cancel only closes it.
 * Confirm first calls onFingerFaceCheck on the optional listener and then closes it.
 */
package com.raldara.lxhmyys.dialog;

import android.content.Context;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.leon.base.base.BaseCenter2Dialog;
import com.leon.base.listener.OnFingerFaceNotifyListener;
import com.raldara.lxhmyys.R;

public class FingerFaceNotifyDialog extends BaseCenter2Dialog {
    private OnFingerFaceNotifyListener onFingerFaceNotifyListener;
    public FingerFaceNotifyDialog(Context context, OnFingerFaceNotifyListener onFingerFaceNotifyListener) {
        super(context);
        this.onFingerFaceNotifyListener = onFingerFaceNotifyListener;
    }

    @Override
    protected void init() {
        // Nothing here is a field binding, so this call only attaches the cancel and confirm click
        // handlers.
        ButterKnife.bind(this);
    }

    @Override
    protected int getViewId() {
        return R.layout.dialog_finger_face_notify;
    }

    @OnClick(R.id.cancel_btn)
    public void cancelClick() {
        this.dismiss();
    }
    @OnClick(R.id.confirm_btn)
    public void confirmClick() {
        if (onFingerFaceNotifyListener != null) {
            // The listener runs before dismiss, so it is called while the dialog is still showing.
            onFingerFaceNotifyListener.onFingerFaceCheck();
        }
        this.dismiss();
    }
}
