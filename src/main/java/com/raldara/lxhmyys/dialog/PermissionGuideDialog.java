package com.raldara.lxhmyys.dialog;

import android.content.Context;
import android.content.DialogInterface;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.leon.base.base.BaseCenterDialog;
import com.raldara.lxhmyys.R;
import com.raldara.lxhmyys.listener.OnPermissionGuideListener;

/**
 * Shows how to grant one permission. However it closes, the listener gets that permission's code.
 */
public class PermissionGuideDialog extends BaseCenterDialog {

    private OnPermissionGuideListener onPermissionGuideListener;

    private int permission_code;

    public PermissionGuideDialog(Context context, OnPermissionGuideListener onPermissionGuideListener) {
        super(context);
        this.onPermissionGuideListener = onPermissionGuideListener;
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (PermissionGuideDialog.this.onPermissionGuideListener != null) {
                    PermissionGuideDialog.this.onPermissionGuideListener.onDismiss(permission_code);
                }
            }
        });
    }

    public void setPermissionCode(int permission_code) {
        this.permission_code = permission_code;
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
    }

    @Override
    protected int getViewId() {
        return R.layout.dialog_permission_guide;
    }

    @OnClick(R.id.confirm_tv)
    public void confirmClick() {
        this.dismiss();
    }
}
