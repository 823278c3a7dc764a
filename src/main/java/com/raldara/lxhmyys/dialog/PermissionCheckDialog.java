/*
 * Centered dialog that shows a caller-supplied permission message and offers cancel and confirm.
 * Only confirm calls the optional listener, through onPermissionCheck, before the dialog closes.
 * Back press and outside taps do not close it.
 */
package com.raldara.lxhmyys.dialog;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.leon.base.base.BaseCenterDialog;
import com.raldara.lxhmyys.R;
import com.raldara.lxhmyys.listener.OnPermissionCheckListener;

public class PermissionCheckDialog extends BaseCenterDialog {

    private OnPermissionCheckListener onPermissionCheckListener;

    @BindView(R.id.permission_tv)
    TextView permission_tv;

    public PermissionCheckDialog(Context context, OnPermissionCheckListener onPermissionCheckListener) {
        super(context);
        this.onPermissionCheckListener = onPermissionCheckListener;
        // With both set to false, only the two buttons can dismiss the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
    }

    @Override
    protected int getViewId() {
        return R.layout.dialog_permission_check;
    }

    public void setPermissionContent(String permissionContent) {
        // A message set before the views are bound is dropped without error, so call this after
        // init.
        if (permission_tv != null) {
            permission_tv.setText(permissionContent);
        }
    }

    @OnClick(R.id.cancel_btn)
    public void cancelClick() {
        // Cancel closes the dialog without telling the listener.
        this.dismiss();
    }

    @OnClick(R.id.confirm_btn)
    public void confirmClick() {
        if (onPermissionCheckListener != null) {
            onPermissionCheckListener.onPermissionCheck();
        }
        this.dismiss();
    }
}
