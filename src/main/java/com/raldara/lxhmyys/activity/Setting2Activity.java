/*
 * Settings screen for the app lock. Each switch row keeps its on/off state in AppSPUtils and draws
 * it with an open or closed switch image. onResume overwrites the device admin, notification and
 * accessibility switches from the system's real state, so those stored values follow what the user
 * actually granted. Rows that need a grant first show a PermissionDialog together with a
 * YesNoDialog, then send the user to a system settings screen or a runtime permission request. The
 * rating row starts a flow that runs through onActivityResult and a sceneSave upload, and ends in
 * a MyHandler message that hides the ad views.
 */
package com.raldara.lxhmyys.activity;

import android.Manifest;
import android.app.NotificationManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.leon.base.activity.FeedbackActivity;
import com.leon.base.ad.AdChaPingUtils;
import com.leon.base.ad.AdXinXiLiuUtils;
import com.leon.base.base.BaseActivity;
import com.leon.base.base.BaseApp;
import com.leon.base.base.BaseResult;
import com.leon.base.dialog.PermissionDialog;
import com.leon.base.dialog.YesNoDialog;
import com.leon.base.event.MarketCommentAdConfigEvent;
import com.leon.base.event.MarketCommentRemoveAdEvent;
import com.leon.base.event.SysPdfEvent;
import com.leon.base.listener.OnHttpListener;
import com.leon.base.listener.OnYesNoListener;
import com.leon.base.model.SysPdf;
import com.leon.base.utils.GsonUtil;
import com.leon.base.utils.HttpUtils;
import com.leon.base.utils.MarketCommentUtils;
import com.leon.base.utils.SPUtils;
import com.leon.base.utils.Utils;
import com.leon.base.widget.MyToast;
import com.raldara.lxhmyys.App;
import com.raldara.lxhmyys.R;
import com.raldara.lxhmyys.dialog.NotifyDialog;
import com.raldara.lxhmyys.face.FaceRegisterActivity;
import com.raldara.lxhmyys.popupwindow.LockOpportunityWindow;
import com.raldara.lxhmyys.receiver.YourDeviceAdminReceiver;
import com.raldara.lxhmyys.utils.AccessibilityUtil;
import com.raldara.lxhmyys.utils.AppSPUtils;
import com.raldara.lxhmyys.utils.IconUtils;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Setting2Activity extends BaseActivity {

    @BindView(R.id.ad_layout)
    FrameLayout ad_layout;//信息流广告
    @BindView(R.id.pingjia_layout)
    LinearLayout pingjia_layout;// 评价广告相关布局
    @BindView(R.id.pingjia_line)
    View pingjia_line;// 评价广告相关布局

    @BindView(R.id.icon_change_layout)
    LinearLayout icon_change_layout;
    @BindView(R.id.icon_change_line)
    View icon_change_line;

    @BindView(R.id.icon_iv)
    ImageView icon_iv;
    @BindView(R.id.mianbu_iv)
    ImageView mianbu_iv;
    @BindView(R.id.hide_path_iv)
    ImageView hide_path_iv;
    @BindView(R.id.lock_new_iv)
    ImageView lock_new_iv;
    @BindView(R.id.vibrator_iv)
    ImageView vibrator_iv;
    @BindView(R.id.opportunity_tv)
    TextView opportunity_tv;
    @BindView(R.id.zhiwen_iv)
    ImageView zhiwen_iv;
    @BindView(R.id.xiezai_iv)
    ImageView xiezai_iv;
    @BindView(R.id.notify_iv)
    ImageView notify_iv;
    @BindView(R.id.power_iv)
    ImageView power_iv;
    @BindView(R.id.recommend_iv)
    ImageView recommend_iv;

    /**
     * Used only to report a camera request that came back without every permission granted.
     */
    private NotifyDialog notifyDialog;
    /**
     * Shared explanation panel shown together with one of the three YesNoDialogs; each confirm
     * handler dismisses it before acting.
     */
    private PermissionDialog permissionDialog;
    private YesNoDialog cameraPermissionDialog;
    private YesNoDialog notifyPermissionDialog;
    private YesNoDialog powerPermissionDialog;
    /**
     * Popup for choosing when the lock applies. Its dismiss listener rewrites opportunity_tv from
     * the stored value, so the label matches whatever is saved when the popup closes.
     */
    private LockOpportunityWindow lockOpportunityWindow;

    /**
     * Request code sent with the device admin intent. The outcome is read from isAdminActive in
     * onResume, not from the activity result.
     */
    private final int REQUEST_CODE_ENABLE_ADMIN = 1;
    private DevicePolicyManager devicePolicyManager;
    /**
     * Names YourDeviceAdminReceiver to the DevicePolicyManager, both when asking for activation
     * and when removing it.
     */
    private ComponentName adminComponentName;
    /**
     * Set when the user is sent to the write-settings screen, so the next onResume knows to check
     * the grant and open the popup once.
     */
    private boolean isSettingWrite;

    @Override
    protected int getViewId() {
        return R.layout.activity_setting_2;
    }

    @Override
    protected void initDialogs() {
        notifyDialog = new NotifyDialog(this);
        permissionDialog = new PermissionDialog(this);
        // On confirm the runtime camera request runs; cancel does nothing here.
        cameraPermissionDialog = new YesNoDialog(this, new OnYesNoListener() {
            @Override
            public void onConfirm() {
                permissionDialog.dismiss();
                mianBuCameraPermission();
            }

            @Override
            public void onCancel() {

            }
        });
        notifyPermissionDialog = new YesNoDialog(this, new OnYesNoListener() {
            @Override
            public void onConfirm() {
                permissionDialog.dismiss();
                // Opens this app's details page in system settings. onResume later picks up the
                // result through areNotificationsEnabled.
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", Setting2Activity.this.getPackageName(), null));
                startActivity(intent);
            }

            @Override
            public void onCancel() {

            }
        });
        powerPermissionDialog = new YesNoDialog(this, new OnYesNoListener() {
            @Override
            public void onConfirm() {
                permissionDialog.dismiss();
                // Opens the accessibility settings screen. onResume then checks whether
                // MyAccessibilityService is enabled and stores that as the power switch.
                Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
                startActivity(intent);
            }

            @Override
            public void onCancel() {

            }
        });
        lockOpportunityWindow = new LockOpportunityWindow(this);
        lockOpportunityWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Only LOCK_OPPORTUNITY_EXIT_APP selects the exit-app text; any other stored value
                // shows the lock-screen text.
                opportunity_tv.setText(AppSPUtils.getInstance().getLockOpportunity() == AppSPUtils.LOCK_OPPORTUNITY_EXIT_APP
                        ? "退出应用后" : "锁屏后");
            }
        });
    }

    @Override
    protected void initViews() {
        // Registers this activity in the app's activity list; onDestroy removes it, so the two
        // calls stay paired.
        App.app.addActivity(this);
        // Must run before any bound view is used below.
        ButterKnife.bind(this);
        opportunity_tv.setText(AppSPUtils.getInstance().getLockOpportunity() == AppSPUtils.LOCK_OPPORTUNITY_EXIT_APP
                ? "退出应用后" : "锁屏后");
        devicePolicyManager = (DevicePolicyManager) getSystemService(DEVICE_POLICY_SERVICE);
        adminComponentName = new ComponentName(this, YourDeviceAdminReceiver.class);
        // The icon change row and its divider are shown only while the home menu flag is set.
        icon_change_layout.setVisibility(SPUtils.getInstance(this).getHomeMenuShow() ? View.VISIBLE : View.GONE);
        icon_change_line.setVisibility(SPUtils.getInstance(this).getHomeMenuShow() ? View.VISIBLE : View.GONE);

        // The feed ad loads only when the setting-ad switch is on; onResume can still hide the
        // container afterwards.
        if (SPUtils.getInstance(this).getSettingAdShow()) {
            AdXinXiLiuUtils.getInstance().showAd(this, SPUtils.getInstance(this).getSettingAdId(), SPUtils.getInstance(this).getSettingAdSpaceType(), ad_layout);
        }
    }

    /**
     * Hides the feed ad and the rating row together with its divider.
     */
    @Override
    protected void shieldCloseAd() {
        ad_layout.setVisibility(View.GONE);
        pingjia_layout.setVisibility(View.GONE);
        pingjia_line.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The ad container is hidden once a comment has been recorded or the setting-ad switch is
        // off. This method never sets it visible again, so a hide lasts for this activity
        // instance.
        if (SPUtils.getInstance(this).getMarketCommented() || !SPUtils.getInstance(this).getSettingAdShow()) {//评论或者是开关不显示
            ad_layout.setVisibility(View.GONE);
        }
        // The rating row is hidden on the same comment flag, or when the fixed ad-scene status is
        // 0.
        if (SPUtils.getInstance(this).getMarketCommented() || SPUtils.getInstance(this).getAdSceneFixedStatus() == 0) {//评论或者是开关不显示
            pingjia_layout.setVisibility(View.GONE);
            pingjia_line.setVisibility(View.GONE);
        }
        // On every resume the stored switches are replaced by the system's state. After returning
        // from the admin, notification or accessibility screens, each switch matches reality
        // whether or not the user granted anything, and switchStatus then redraws it.
        boolean active = devicePolicyManager.isAdminActive(adminComponentName);
        Log.d("setting_2_aty", "isAdminActive " + active);
        AppSPUtils.getInstance().setXieZaiSwitch(active);

        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        AppSPUtils.getInstance().setNotifySwitch(manager.areNotificationsEnabled());

        boolean isPower = AccessibilityUtil.isAccessibilityServiceEnabled(Setting2Activity.this, "com.raldara.lxhmyys.service.MyAccessibilityService");
        Log.d("setting_2_aty", "isPower " + isPower);
        AppSPUtils.getInstance().setPowerSwitch(isPower);

        // The flag is cleared before the check, so the write-settings result is acted on once.
        // Later resumes skip this block until opportunityClick sets the flag again.
        if (isSettingWrite) {
            isSettingWrite = false;
            if (checkWriteSettingsPermission()) {
                backgroundAlpha(0.5f);//背景半透明--0.0为完全透明，1.0为完全不透明
                // Shown below opportunity_tv, shifted 50 pixels left and 10 pixels up.
                lockOpportunityWindow.showAsDropDown(opportunity_tv, -50, -10);
            } else {
                MyToast.show(this, "缺少权限，该功能暂时无法使用");
            }
        }
        // Redraws all nine switch images from the preferences just updated above.
        switchStatus();
        // The launcher icon preview comes from IconUtils and is refreshed on each resume, so a
        // change made in IconChangeActivity shows on return.
        int id = IconUtils.getInstance().getIconId();
        icon_iv.setImageDrawable(getResources().getDrawable(id));
    }

    /**
     * Each helper reads one stored boolean and picks the open or closed drawable for its row.
     */
    private void switchStatus() {
        xiezaiStatus();
        zhiWenStatus();
        mianBuStatus();
        hidePathStatus();
        vibratorStatus();
        lockNewStatus();
        notifyStatus();
        powerStatus();
        recommendStatus();
    }

    @OnClick(R.id.xiezai_iv)
    public void xiezaiClick() {
        // The stored switch is flipped before the system call, so the image changes at once. If
        // the user declines activation, onResume resets the switch from isAdminActive.
        AppSPUtils.getInstance().setXieZaiSwitch(!AppSPUtils.getInstance().getXieZaiSwitch());
        xiezaiStatus();
        if (AppSPUtils.getInstance().getXieZaiSwitch()) {
            // Asks the system to activate adminComponentName as a device admin.
            Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
            intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, adminComponentName);
            startActivityForResult(intent, REQUEST_CODE_ENABLE_ADMIN);
        } else {
            // removeActiveAdmin can throw; the toast then reports it, and onResume later restores
            // the switch from the real admin state.
            try {
                devicePolicyManager.removeActiveAdmin(adminComponentName);
            } catch (Exception e) {
                MyToast.show(this, "该机型正在适配中，暂时不可用");
            }
        }
    }

    private void xiezaiStatus() {
        xiezai_iv.setImageDrawable(getResources().getDrawable(AppSPUtils.getInstance().getXieZaiSwitch() ? R.mipmap.icon_switch_open : R.mipmap.icon_switch_close));
    }

    @OnClick(R.id.zhiwen_iv)
    public void zhiwenClick() {
        // Turning the switch on goes through FingetprintActivity without touching the stored value
        // here; only turning it off flips it directly.
        if (!AppSPUtils.getInstance().getZhiWenSwitch()) {
            startActivity(FingetprintActivity.class);
        } else {
            AppSPUtils.getInstance().setZhiWenSwitch(!AppSPUtils.getInstance().getZhiWenSwitch());
            zhiWenStatus();
        }
    }

    private void zhiWenStatus() {
        zhiwen_iv.setImageDrawable(getResources().getDrawable(AppSPUtils.getInstance().getZhiWenSwitch() ? R.mipmap.icon_switch_open : R.mipmap.icon_switch_close));
    }

    @OnClick(R.id.mianbu_iv)
    public void mianBuClick() {
        // Turning on first needs the camera permission. When it is not granted yet, the
        // explanation dialogs ask before the request; turning off just flips the stored value.
        if (!AppSPUtils.getInstance().getMianBuSwitch()) {
            if (!XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
                permissionDialog.show();
                permissionDialog.setPermission("摄像头权限", "调取摄像头进行面部验证");
                cameraPermissionDialog.show();
                cameraPermissionDialog.setTitle("是否同意应用申请摄像头权限？");
            } else {
                mianBuCameraPermission();
            }
        } else {
            AppSPUtils.getInstance().setMianBuSwitch(!AppSPUtils.getInstance().getMianBuSwitch());
            mianBuStatus();
        }
    }

    private void mianBuCameraPermission() {
        // When all is true, every requested permission was granted and FaceRegisterActivity
        // starts; otherwise notifyDialog reports the failure. Only onGranted is overridden in this
        // callback.
        XXPermissions.with(this).permission(Manifest.permission.CAMERA).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    FaceRegisterActivity.start(Setting2Activity.this);
                } else {
                    notifyDialog.show();
                    notifyDialog.setNotify("摄像头权限申请失败");
                }
            }
        });
    }

    private void mianBuStatus() {
        mianbu_iv.setImageDrawable(getResources().getDrawable(AppSPUtils.getInstance().getMianBuSwitch() ? R.mipmap.icon_switch_open : R.mipmap.icon_switch_close));
    }

    @OnClick(R.id.opportunity_layout)
    public void opportunityClick() {
        // Without write-settings permission the user is sent to the system grant screen, and
        // isSettingWrite lets onResume finish the flow. With the permission the popup opens
        // directly.
        if (!checkWriteSettingsPermission()) {
            isSettingWrite = true;
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        } else {
            // Dims the window to half opacity while the popup is shown.
            backgroundAlpha(0.5f);//背景半透明--0.0为完全透明，1.0为完全不透明
            lockOpportunityWindow.showAsDropDown(opportunity_tv, -50, -10);
        }
    }

    @OnClick(R.id.hide_path_iv)
    public void hidePathClick() {
        // The hide-path, vibrator, lock-new and recommend rows are plain stored toggles with no
        // system check: flip the value, then redraw.
        AppSPUtils.getInstance().setHidePathSwitch(!AppSPUtils.getInstance().getHidePathSwitch());
        hidePathStatus();
    }

    private void hidePathStatus() {
        hide_path_iv.setImageDrawable(getResources().getDrawable(AppSPUtils.getInstance().getHidePathSwitch() ? R.mipmap.icon_switch_open : R.mipmap.icon_switch_close));
    }

    @OnClick(R.id.vibrator_iv)
    public void vibratorClick() {
        AppSPUtils.getInstance().setVibratorSwitch(!AppSPUtils.getInstance().getVibratorSwitch());
        vibratorStatus();
    }

    private void vibratorStatus() {
        vibrator_iv.setImageDrawable(getResources().getDrawable(AppSPUtils.getInstance().getVibratorSwitch() ? R.mipmap.icon_switch_open : R.mipmap.icon_switch_close));
    }

    @OnClick(R.id.icon_change_layout)
    public void iconChangeClick() {
        startActivity(IconChangeActivity.class);
    }

    @OnClick(R.id.lock_new_iv)
    public void lockNewClick() {
        AppSPUtils.getInstance().setLockNewSwitch(!AppSPUtils.getInstance().getLockNewSwitch());
        lockNewStatus();
    }

    private void lockNewStatus() {
        lock_new_iv.setImageDrawable(getResources().getDrawable(AppSPUtils.getInstance().getLockNewSwitch() ? R.mipmap.icon_switch_open : R.mipmap.icon_switch_close));
    }

    @OnClick(R.id.notify_iv)
    public void notifyClick() {
        // When notifications are off, the explanation dialogs come first and confirming opens the
        // app details page. When they are on, that page opens directly. In both cases the switch
        // is only updated by onResume.
        if (!AppSPUtils.getInstance().getNotifySwitch()) {
            permissionDialog.show();
            permissionDialog.setPermission("通知权限", "开启通知权限，通知栏信息提醒");
            notifyPermissionDialog.show();
            notifyPermissionDialog.setTitle("是否同意开启通知权限？");
        } else {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        }
    }

    private void notifyStatus() {
        notify_iv.setImageDrawable(getResources().getDrawable(AppSPUtils.getInstance().getNotifySwitch() ? R.mipmap.icon_switch_open : R.mipmap.icon_switch_close));
    }

    @OnClick(R.id.power_iv)
    public void powerClick() {
        // The switch is flipped first. When it becomes on, the dialogs ask before opening
        // accessibility settings and the image is not redrawn here; onResume later stores and
        // draws whether the service is really enabled. When it becomes off, only the image
        // changes.
        AppSPUtils.getInstance().setPowerSwitch(!AppSPUtils.getInstance().getPowerSwitch());
        if (AppSPUtils.getInstance().getPowerSwitch()) {
            permissionDialog.show();
            permissionDialog.setPermission("电池策略优化", "开启电池优化策略，应用存活时间更长，实现对其他应用的管理");
            powerPermissionDialog.show();
            powerPermissionDialog.setTitle("是否开启电池优化？");
        } else {
            powerStatus();
        }

    }

    private void powerStatus() {
        power_iv.setImageDrawable(getResources().getDrawable(AppSPUtils.getInstance().getPowerSwitch() ? R.mipmap.icon_switch_open : R.mipmap.icon_switch_close));
    }

    @OnClick(R.id.recommend_iv)
    public void recommendClick() {
        AppSPUtils.getInstance().setRecommendSwitch(!AppSPUtils.getInstance().getRecommendSwitch());
        recommendStatus();
    }

    private void recommendStatus() {
        // Uses the switch_open/switch_close images rather than the icon_switch ones used by the
        // other rows.
        recommend_iv.setImageDrawable(getResources().getDrawable(AppSPUtils.getInstance().getRecommendSwitch() ? R.mipmap.switch_open : R.mipmap.switch_close));
    }

    @OnClick(R.id.faq_layout)
    public void faqClick() {
        // Requests the document list; the reply arrives as a SysPdfEvent handled in sysPdfEvent.
        HttpUtils.getInstance().sysPdf(this);
    }

    @OnClick(R.id.edit_pwd_layout)
    public void editPwdClick() {
        startActivity(EditPwdActivity.class);
    }

    @OnClick(R.id.guanyu_layout)
    public void guanyuClick() {
        startActivity(AboutUsActivity.class);
    }

    @OnClick(R.id.fankui_layout)
    public void fankuiClick() {
        startActivity(FeedbackActivity.class);
    }

    @OnClick(R.id.unlock_model_layout)
    public void unlockModelClick() {
        startActivity(PasswordModelActivity.class);
    }

    @OnClick(R.id.back_iv)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.pingjia_layout)
    public void pingJiaClick() {
        // The stored praise text is copied to the clipboard only when it is non-empty.
        if (!TextUtils.isEmpty(SPUtils.getInstance(this).getMarketCommentPraise())) {
            Utils.getInstance().copy(SPUtils.getInstance(this).getMarketCommentPraise(), this);
            MyToast.show(Setting2Activity.this, "已为您复制简便评论，粘贴即可使用");
        }
        // Marks that a rating jump is in progress. marketCommentCallback checks and clears this
        // flag when the activity result comes back, so one click yields at most one claim.
        SPUtils.getInstance(this).setMarketCommentFloatJumping(true);
        MarketCommentUtils.getInstance().marketComment(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//消息处理
    public void sysPdfEvent(SysPdfEvent event) {
        if (event.isSuccess()) {
            String title = null;
            String url = null;
            List<SysPdf> list = event.getList();
            // The loop keeps the last entry whose URL ends in .pdf in any letter case. For URLs
            // a.PDF, b.txt, c.pdf it picks c.pdf. With no such entry, title and url both go out as
            // null.
            for (SysPdf sp : list) {
                if (sp.getUrl().toLowerCase().endsWith(".pdf")) {
                    title = sp.getName();
                    url = sp.getUrl();
                }
            }
            Intent intent = new Intent(this, PDFActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("url", url);
            startActivity(intent);
        } else {
            // On failure the event's message is shown as a toast.
            MyToast.show(Setting2Activity.this, event.getMessage());
        }
    }

    /**
     * 检查系统设置的权限
     */
    private boolean checkWriteSettingsPermission() {
        // Settings.System.canWrite reports whether the user has granted this app permission to
        // modify system settings.
        return Settings.System.canWrite(this);
    }


    /**
     * 设置页面背景变暗
     *
     * @param bgAlpha 透明度
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Alpha applies to the whole window: 0.5 draws it at half opacity, 1.0 fully opaque.
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in initViews.
        App.app.removeActivity(this);
    }


    /**
     * Arrives after the adConfig reload started in sceneSave; it forwards a
     * MarketCommentRemoveAdEvent and clears the showing flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//消息处理
    public void marketCommentAdConfigEvent(MarketCommentAdConfigEvent event) {
        Log.d("market_comment_aty", "评论去广告成功，再次请求广告配置成功，关闭页面");
        EventBus.getDefault().post(new MarketCommentRemoveAdEvent());
        SPUtils.getInstance(this).setMarketCommentShowing(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("market_comment_aty", "onActivityResult requestCode " + requestCode);
        // Only results for request codes 1001 and 1002 count as returns from the rating flow, and
        // only while the fixed ad-scene status is 1.
        if (requestCode == 1001 || requestCode == 1002) {
            if (SPUtils.getInstance(this).getAdSceneFixedStatus() == 1) {
                marketCommentCallback();
            }
        }

    }

    //评论去广告回调处理
    private void marketCommentCallback() {
        // Proceeds only after pingJiaClick set the jumping flag. The flag is cleared at once, so
        // repeated results do not upload again.
        if (SPUtils.getInstance(this).getMarketCommentFloatJumping()) {
            SPUtils.getInstance(this).setMarketCommentFloatJumping(false);
            String brand = Build.BRAND.toLowerCase(Locale.ROOT);
            Log.d("market_comment_aty", "lowerCase " + brand);
            // For these four brand strings, the reward is granted only when getMarketCommentTime
            // reports true; any other brand is saved without that check.
            if (brand.equals("xiaomi") || brand.equals("redmi") || brand.equals("huawei") || brand.equals("honor")) {
                Log.d("market_comment_aty", "time " + SPUtils.getInstance(this).getMarketCommentTime());
                if (SPUtils.getInstance(this).getMarketCommentTime()) {
                    MyToast.show(this, "领取成功，已为您去除广告" + SPUtils.getInstance(this).getMarketCommentBenefit() + "小时~");
                    sceneSave();
                } else {
                    MyToast.show(this, "还没有给好评哦!");
                }
            } else {
                sceneSave();
            }
        }
    }

    //评论去广告回调上传
    private void sceneSave() {
        // Uploads the fixed ad-scene id. Every outcome becomes a MyHandler message: what 1 after a
        // code-0 result, or what 0 carrying the server message, a fixed text when the body does
        // not parse, or the exception text on error.
        HttpUtils.getInstance().sceneSave(this, SPUtils.getInstance(this).getAdSceneFixedId(), new OnHttpListener() {
            @Override
            public void onSuccess(String data) {
                BaseResult result = GsonUtil.stringToObject(data, BaseResult.class);
                if (result != null) {
                    if (result.getCode() == 0) {//成功
                        // The commented flag is stored before the ad config reload, so the next
                        // onResume hides the ad views even if the handler message is dropped.
                        SPUtils.getInstance(Setting2Activity.this).setMarketCommented(true);
                        HttpUtils.getInstance().adConfig(Setting2Activity.this);

                        myHandler.obtainMessage(1).sendToTarget();
                    } else {//失败
                        Message message = myHandler.obtainMessage(0);
                        message.obj = result.getMsg();
                        message.sendToTarget();
                    }
                } else {
                    Message message = myHandler.obtainMessage(0);
                    message.obj = "服务器错误";
                    message.sendToTarget();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                Message message = myHandler.obtainMessage(0);
                message.obj = throwable.toString();
                message.sendToTarget();
            }
        });
    }

    private void sceneSaveSuccess() {
        // Hides both ad areas, then calls onDestory on AdChaPingUtils and finishAdActivity on
        // BaseApp.
        pingjia_layout.setVisibility(View.GONE);
        pingjia_line.setVisibility(View.GONE);
        ad_layout.setVisibility(View.GONE);
        AdChaPingUtils.getInstance().onDestory();
        BaseApp.app.finishAdActivity();
    }

    private void sceneSaveError(String msg) {
        MyToast.show(this, msg);
    }

    /**
     * Built along with the activity, so the handler binds to the main thread's looper and messages
     * sent from the HTTP callbacks are handled there.
     */
    private MyHandler myHandler = new MyHandler(this);

    private static class MyHandler extends Handler {
        /**
         * A weak reference, so a pending message does not keep a finished activity in memory.
         */
        WeakReference<Setting2Activity> weakReference;

        public MyHandler(Setting2Activity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Setting2Activity activity = weakReference.get();
            // the activity may already be gone when the request returns
            if (activity == null) {
                return;
            }
            // what 0 carries a String in obj for the toast, what 1 carries nothing, and any other
            // value is ignored.
            switch (msg.what) {
                case 0:
                    activity.sceneSaveError((String) msg.obj);
                    break;
                case 1:
                    activity.sceneSaveSuccess();
                    break;
            }
        }
    }

}
