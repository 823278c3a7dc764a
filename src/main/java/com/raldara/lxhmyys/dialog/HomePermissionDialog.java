/*
 * Bottom dialog that explains one permission before the app asks for it. The caller picks the
 * permission by passing a CodeUtils code to setPermissionCode, which stores the code and fills the
 * title and description. Confirm hands the same code back through onRequest. Both buttons dismiss
 * the dialog, and it cannot be closed by back press or an outside tap.
 */
package com.raldara.lxhmyys.dialog;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.leon.base.base.BaseBottomDialog;
import com.raldara.lxhmyys.R;
import com.raldara.lxhmyys.listener.OnPermissionListener;
import com.raldara.lxhmyys.utils.CodeUtils;

public class HomePermissionDialog extends BaseBottomDialog {

    private OnPermissionListener onPermissionListener;

    @BindView(R.id.permission_name_tv)
    TextView permission_name_tv;

    @BindView(R.id.permission_desc_tv)
    TextView permission_desc_tv;


    /**
     * Holds the code from the last setPermissionCode call. It is 0 if that method was never
     * called, and 0 is then what confirmClick reports.
     */
    private int permission_code;

    /**
     * Writes straight to the bound text views, so it must be called after init has bound them. For
     * example, CodeUtils.OVERLAY_CODE sets the title to the display-over-other-apps label and the
     * description to the overlay_desc string resource.
     */
    public void setPermissionCode(int permission_code) {
        this.permission_code = permission_code;
        String permission_name = "";
        String permission_desc = "";
        switch (permission_code) {
            case CodeUtils.QUERY_ALL_PACKAGES_CODE:
                permission_name = "查看应用列表";
                permission_desc = getContext().getResources().getString(R.string.query_all_packages_desc);
                break;
            case CodeUtils.USAGE_STATS_CODE:
                permission_name = "查看应用使用情况";
                permission_desc = getContext().getResources().getString(R.string.usage_stats_desc);
                break;
            case CodeUtils.OVERLAY_CODE:
                permission_name = "显示在其他应用上层";
                permission_desc = getContext().getResources().getString(R.string.overlay_desc);
                break;
            case CodeUtils.BATTERY_CODE:
                permission_name = "受保护应用";
                permission_desc = getContext().getResources().getString(R.string.battery_desc);
                break;
            case CodeUtils.AUTO_START_CODE:
                permission_name = "自启动";
                permission_desc = getContext().getResources().getString(R.string.auto_start_desc);
                break;
            case CodeUtils.NOTIFICATION_CODE:
                permission_name = "通知权限";
                permission_desc = getContext().getResources().getString(R.string.notification_desc);
                break;
            case CodeUtils.KILL_BACKGROUND_PROCESS:
                // Only this case uses a literal description instead of a string resource.
                permission_name = "杀死后台进程权限";
                permission_desc = "结束目标app的启动";
                break;
            // An unmatched code is still stored, but both text views are set to empty text.
            default:
                break;

        }
        permission_name_tv.setText(permission_name);
        permission_desc_tv.setText(permission_desc);
    }

    public HomePermissionDialog(Context context, OnPermissionListener onPermissionListener) {
        super(context);
        this.onPermissionListener = onPermissionListener;
        // Together these calls leave the confirm and cancel buttons as the only ways to close the
        // dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
    }

    @Override
    protected int getViewId() {
        return R.layout.dialog_home_permission;
    }

    @OnClick(R.id.confirm_tv)
    public void confirmClick() {
        if (onPermissionListener != null) {
            // Passes the stored code back, so the listener can tell which permission the user
            // agreed to.
            onPermissionListener.onRequest(permission_code);
        }
        this.dismiss();
    }

    @OnClick(R.id.cancel_tv)
    public void cancelClick() {
        this.dismiss();
    }

}
