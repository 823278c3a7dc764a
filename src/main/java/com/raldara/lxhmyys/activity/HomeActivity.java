/*
 * Main screen of an app locker: it shows locked apps read from DBUtils and installed apps not yet
 * locked, and it keeps the two lists' switches in step through EventBus events from the adapters.
 * The installed-app list arrives in appListCallback only after the package-query permission is
 * granted. Locking an app runs in order: unLockAdapterEvent stores the row index in position,
 * checkPermissions runs, then permissionsGrantedCallback reads that same index. A lock service
 * event brings this task forward and opens the digit or gesture check screen. The floating menu
 * sends the user to leave a market comment; on return the scene is reported to the server, and on
 * success ads are hidden and the commented flag is saved.
 */
package com.raldara.lxhmyys.activity;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.leon.base.ad.AdChaPingUtils;
import com.leon.base.ad.AdSparkUtils;
import com.leon.base.ad.AdXinXiLiuUtils;
import com.leon.base.base.BaseApp;
import com.leon.base.base.BaseResult;
import com.leon.base.event.MarketCommentAdConfigEvent;
import com.leon.base.event.MarketCommentRemoveAdEvent;
import com.leon.base.listener.OnHttpListener;
import com.leon.base.model.AppLock;
import com.leon.base.utils.DBUtils;
import com.leon.base.utils.GsonUtil;
import com.leon.base.utils.HttpUtils;
import com.leon.base.utils.MarketCommentUtils;
import com.leon.base.utils.SPUtils;
import com.leon.base.utils.Utils;
import com.leon.base.widget.DragMenuView;
import com.leon.base.widget.MyToast;
import com.raldara.lxhmyys.App;
import com.raldara.lxhmyys.R;
import com.raldara.lxhmyys.adapter.LockedAdapter;
import com.raldara.lxhmyys.adapter.UnLockAdapter;
import com.raldara.lxhmyys.dialog.PromptDialog;
import com.raldara.lxhmyys.event.HomeAtyBackEvent;
import com.raldara.lxhmyys.event.LockServiceStartAtyEvent;
import com.raldara.lxhmyys.event.LockedAdapterEvent;
import com.raldara.lxhmyys.event.LockedAppIconEvent;
import com.raldara.lxhmyys.event.UnLockAdapterEvent;
import com.raldara.lxhmyys.event.UnLockAppIconEvent;
import com.raldara.lxhmyys.receiver.DigitReceiver;
import com.raldara.lxhmyys.receiver.GestureReceiver;
import com.raldara.lxhmyys.utils.PasswordUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends AppBaseHomeActivity {

    @BindView(R.id.locked_rc)
    RecyclerView locked_rc;
    @BindView(R.id.unlock_rc)
    RecyclerView unlock_rc;
    @BindView(R.id.app_list_cv)
    CardView app_list_cv;
    @BindView(R.id.ad_layout)
    FrameLayout ad_layout;
    @BindView(R.id.bottom_ad_layout)
    FrameLayout bottom_ad_layout;
    @BindView(R.id.float_menu)
    DragMenuView float_menu;

    /**
     * Rows of installed apps, replaced as a whole by appListCallback, indexed by position when
     * locking and searched by package name in lockedAdapterEvent.
     */
    private List<AppLock> unLockList;
    private UnLockAdapter unLockAdapter;
    private List<AppLock> lockedList;
    private LockedAdapter lockedAdapter;
    /**
     * Row index of the tapped unlocked app, saved by unLockAdapterEvent so
     * permissionsGrantedCallback can lock that same row after permissions are granted.
     */
    private int position;
    private PromptDialog promptDialog;
    private DigitReceiver digitReceiver;
    private GestureReceiver gestureReceiver;

    /**
     * Moves sceneSave results onto the activity's thread and holds the activity only weakly, so a
     * pending message does not keep a finished screen alive; what 1 means success and what 0
     * carries an error string in obj.
     */
    private static class MyHandler extends Handler {

        WeakReference<HomeActivity> weakReference;

        public MyHandler(HomeActivity activity) {
            this.weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            HomeActivity homeActivity = weakReference.get();
            switch (msg.what) {
                case 0:
                    homeActivity.sceneSaveError((String) msg.obj);
                    break;
                case 1:
                    homeActivity.sceneSaveSuccess();
                    break;
            }
        }

    }

    /**
     * Created while the activity is constructed, so the Handler uses the main thread's looper and
     * handleMessage may touch views.
     */
    private MyHandler myHandler = new MyHandler(this);

    @Override
    protected int getViewId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initViews() {
        AdSparkUtils.getInstance().initAdSpark(this);

        setStatusBarFontColor(false);

        // Binding must come before any use of the view fields below; setAdLayout and the list
        // setup read them.
        ButterKnife.bind(this);

        setAdLayout(ad_layout);

        registerDigitReceiver();
        registerGestureReceiver();

        LinearLayoutManager lockedManager = new LinearLayoutManager(this);
        lockedManager.setOrientation(RecyclerView.VERTICAL);
        locked_rc.setLayoutManager(lockedManager);
        lockedAdapter = new LockedAdapter(this);
        lockedList = new ArrayList<>();
        locked_rc.setAdapter(lockedAdapter);
        lockedAdapter.setList(lockedList);
        // With the item animator off, single-row updates such as updateSelectStatus and
        // updateAppIcon redraw without change animations.
        locked_rc.setItemAnimator(null);

        LinearLayoutManager unLockManager = new LinearLayoutManager(this);
        unLockManager.setOrientation(RecyclerView.VERTICAL);
        unlock_rc.setLayoutManager(unLockManager);
        unLockAdapter = new UnLockAdapter(this);
        unLockList = new ArrayList<>();
        unlock_rc.setAdapter(unLockAdapter);
        unlock_rc.setItemAnimator(null);

        lockedAdapter.setUnLockAdapter(unLockAdapter);
        unLockAdapter.setLockedAdapter(lockedAdapter);

        // Without the package-query permission the card is shown and tapping it calls
        // queryAllPackages; with it the card is hidden and the list is queried at once.
        if (!SPUtils.getInstance(this).getQueryAllPackagesPermissionGranted()) {
            app_list_cv.setVisibility(View.VISIBLE);
        } else {
            app_list_cv.setVisibility(View.GONE);
            queryAllPackages();
        }

        lockedAppList();

        float_menu.setOnClickListener(new DragMenuView.OnClickListener() {
            @Override
            public void onClick(int x, int y) {
                marketComment();
            }
        });
        // The floating menu is shown only when the ad scene float status equals 1.
        float_menu.setVisibility(SPUtils.getInstance(this).getAdSceneFloatStatus() == 1 ? View.VISIBLE : View.GONE);

        if (SPUtils.getInstance(this).getHomePageBottomAdShow())
            AdXinXiLiuUtils.getInstance().showAd(this, SPUtils.getInstance(this).getHomePageBottomAdId(), SPUtils.getInstance(this).getHomePageBottomAdSpaceType(), bottom_ad_layout);

        promptDialog = new PromptDialog(this);
    }

    @Override
    protected void shieldCloseAd() {
        ad_layout.setVisibility(View.GONE);
        bottom_ad_layout.setVisibility(View.GONE);
        float_menu.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Finishes the comment flow on return from the market. marketCommentCallback clears the
        // jumping flag, so if onActivityResult already ran it for request code 1001 or 1002, this
        // check finds the flag false and the flow runs only once.
        if (SPUtils.getInstance(this).getAdSceneFloatStatus() == 1 && SPUtils.getInstance(this).getMarketCommentFloatJumping()) {
            marketCommentCallback();
        }

        // Once a comment has been recorded, the ads and the float menu stay hidden on every
        // resume.
        if (SPUtils.getInstance(this).getMarketCommented()) {
            ad_layout.setVisibility(View.GONE);
            bottom_ad_layout.setVisibility(View.GONE);
            float_menu.setVisibility(View.GONE);
        }
    }

    /*
     * 注册数字广播接收器
     * */
    private void registerDigitReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.raldara.lxhmyys.check.digit");
        // Registered as not exported, so other apps' broadcasts do not reach it; the receiver is
        // kept in a field for unregisterReceiver in onDestroy.
        ContextCompat.registerReceiver(this, digitReceiver = new DigitReceiver(), filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /*
     * 注册手势广播接收器
     * */
    private void registerGestureReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.raldara.lxhmyys.check.gesture");
        ContextCompat.registerReceiver(this, gestureReceiver = new GestureReceiver(), filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /*
     * @param lockServiceStartAtyEvent
     * 加锁服务事件
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void lockServiceStartAtyEvent(LockServiceStartAtyEvent lockServiceStartAtyEvent) {
        // The app's own task is brought forward before the check screen opens.
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // getRunningAppProcesses may return null, hence the checks. Only the first process named
        // after this package moves the task, and then the loop stops.
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        Log.d("check_pwd", "processes size " + (processes == null ? 0 : processes.size()));
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                Log.e("check_pwd", "process " + process.processName + " , " + process.pid);
                if (process.processName.equals(getPackageName())) {
                    activityManager.moveTaskToFront(getTaskId(), 0);
                    break;
                }
            }
        }

        // Model 1 opens the digit check and model 2 the gesture check, each given the locked
        // package as pkg_name; any other value starts nothing.
        switch (PasswordUtils.getInstance().getPasswordModel()) {
            case 1:
                Log.d("check_pwd", "数字密码 " + lockServiceStartAtyEvent.getPkg_name());
                Intent intent = new Intent(getApplicationContext(), CheckPwdDigitActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("pkg_name", lockServiceStartAtyEvent.getPkg_name());
                startActivity(intent);
                break;
            case 2:
                Log.d("check_pwd", "手势密码 " + lockServiceStartAtyEvent.getPkg_name());
                Intent intentGesture = new Intent(getApplicationContext(), CheckPwdGestureActivity.class);
                intentGesture.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intentGesture.putExtra("pkg_name", lockServiceStartAtyEvent.getPkg_name());
                startActivity(intentGesture);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void homeAtyBackEvent(HomeAtyBackEvent homeAtyBackEvent) {
        // Sends the whole task to the background without finishing the activity.
        moveTaskToBack(true);
        Log.e("check_pwd", "HomeActivity moveTaskToBack");
    }

    @Override
    protected void appListCallback(List<AppLock> appLockList) {
        // Hides the permission card, then restores each row's switch by index from the database; a
        // null or empty list sets no switches. The prompt dialog follows unless App.app reports it
        // suppressed.
        this.unLockList = appLockList;
        app_list_cv.setVisibility(View.GONE);
        unLockAdapter.setList(unLockList);

        if (this.unLockList != null && this.unLockList.size() > 0) {
            for (int i = 0; i < this.unLockList.size(); i++) {
                boolean isSelect = DBUtils.getInstance().checkAppLockSelect(this.unLockList.get(i).getPkg_name());
                unLockAdapter.updateSelectStatus(isSelect, i);
            }
        }

        if (!App.app.getPromptUnShow()) {
            promptDialog.show();
        }
    }

    private void lockedAppList() {
        // Replaces the empty list set in initViews with the stored locked apps, then raises the
        // flag that asks the lock service to refresh its data.
        lockedList = DBUtils.getInstance().lockAppList();
        Log.d("home_aty", "lockedList " + (lockedList == null ? 0 : lockedList.size()));
        lockedAdapter.setList(lockedList);

        SPUtils.getInstance(this).setUpdateLockServiceData(true);
    }

    @OnClick(R.id.app_list_cv)
    public void appListClck() {
        queryAllPackages();
    }

    /*
     * @param unLockAdapterEvent
     * 请求权限事件
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void unLockAdapterEvent(UnLockAdapterEvent unLockAdapterEvent) {
        // The index must be stored before checkPermissions, because permissionsGrantedCallback
        // reads position rather than this event.
        position = unLockAdapterEvent.getPosition();
        checkPermissions();
    }

    /*
     * @param unLockAppIconEvent
     * 更新未锁定列表的图标
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void unLockAppIconEvent(UnLockAppIconEvent unLockAppIconEvent) {
        unLockAdapter.updateAppIcon(unLockAppIconEvent.getIcon(), unLockAppIconEvent.getPosition());
    }

    /*
     * @param lockedAppIconEvent
     * 更新已锁定列表的图标
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void lockedAppIconEvent(LockedAppIconEvent lockedAppIconEvent) {
        lockedAdapter.updateAppIcon(lockedAppIconEvent.getIcon(), lockedAppIconEvent.getPosition());
    }

    /*
     * @param lockedAdapterEvent
     * 已锁定应用列表点击解锁应用后需要通知下未锁定应用列表关闭单选开关
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void lockedAdapterEvent(LockedAdapterEvent lockedAdapterEvent) {
        // -1 means no match; only the first row with the same package name is switched off.
        int unLockPosition = -1;
        if (unLockList != null && unLockList.size() > 0) {
            for (int i = 0; i < unLockList.size(); i++) {
                if (unLockList.get(i).getPkg_name().equals(lockedAdapterEvent.getPkg_name())) {
                    unLockPosition = i;
                    break;
                }
            }
            Log.d("locked_adapter", "LockedAdapterEvent position " + unLockPosition);
            // A package missing from the unlocked list turns no row off.
            if (unLockPosition >= 0) {
                unLockAdapter.updateSelectStatus(false, unLockPosition);
            }
        }
    }

    @Override
    protected void permissionsGrantedCallback() {
        Log.e("home_aty", "所有权限已获取 permissionsGrantedCallback");

        // Turns on the tapped row and appends that app to the locked adapter.
        unLockAdapter.updateSelectStatus(true, position);
        lockedAdapter.addAppLock(unLockList.get(position));

        if (SPUtils.getInstance(this).getLockAppAdShow()) {
            // The count is lockedList's size as loaded from the database plus one; for example, 5
            // locked apps and an ad count of 3 give 6 % 3 == 0, so the interstitial shows.
            int totalCount = (lockedList == null ? 0 : lockedList.size()) + 1;
            if (totalCount % SPUtils.getInstance(this).getLockAppAdCount() == 0) {
                AdChaPingUtils.getInstance().showAD(this, SPUtils.getInstance(this).getLockAppAdId(),
                        SPUtils.getInstance(this).getLockAppAdSpaceType());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the two registrations made in initViews.
        unregisterReceiver(digitReceiver);
        unregisterReceiver(gestureReceiver);
    }

    @OnClick(R.id.setting_iv)
    public void settingClick() {
        startActivity(SettingActivity.class);
    }

    private void marketComment() {
        // A non-empty praise text is copied to the clipboard first. The jumping flag is set before
        // the market opens, so onResume or onActivityResult can tell that the return came from
        // this flow.
        if (!TextUtils.isEmpty(SPUtils.getInstance(this).getMarketCommentPraise())) {
            Utils.getInstance().copy(SPUtils.getInstance(this).getMarketCommentPraise(), this);
            MyToast.show(this, "已为您复制简便评论，粘贴即可使用");
        }

        SPUtils.getInstance(this).setMarketCommentFloatJumping(true);
        MarketCommentUtils.getInstance().marketComment(this);
    }

    /*
     * @param marketCommentAdConfigEvent
     * 评论去广告成功后通知移除广告，并重置评论页显示状态
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void marketCommentAdConfigEvent(MarketCommentAdConfigEvent marketCommentAdConfigEvent) {
        Log.d("market_comment_aty", "评论去广告成功，再次请求广告配置成功，关闭页面");
        // Passes the remove-ad notice on to other subscribers, then marks the comment page as no
        // longer showing.
        EventBus.getDefault().post(new MarketCommentRemoveAdEvent());

        SPUtils.getInstance(this).setMarketCommentShowing(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("market_comment_aty", "onActivityResult requestCode " + requestCode + " , float status " +
                SPUtils.getInstance(this).getAdSceneFloatStatus());

        // Only these two request codes, and only while the float status is 1, finish the comment
        // flow.
        if ((requestCode == 1001 || requestCode == 1002) &&
                SPUtils.getInstance(this).getAdSceneFloatStatus() == 1) {
            marketCommentCallback();
        }
    }

    private void marketCommentCallback() {
        // Clearing the flag first limits the callback to one run per trip to the market. For the
        // four brand strings below, the reward is granted only when getMarketCommentTime is true;
        // otherwise a toast says no comment was left. Any other brand goes straight to sceneSave.
        if (SPUtils.getInstance(this).getMarketCommentFloatJumping()) {
            SPUtils.getInstance(this).setMarketCommentFloatJumping(false);
            String brand = Build.BRAND.toLowerCase(Locale.ROOT);
            Log.d("market_comment_aty", "lowerCase " + brand);
            if (brand.equals("xiaomi") || brand.equals("redmi") ||
                    brand.equals("huawei") || brand.equals("honor")) {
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

    /*
     * 上报评论场景，成功后去除广告
     * */
    private void sceneSave() {
        // Reports the fixed scene id. Code 0 saves the commented flag, refreshes the ad config and
        // posts what 1. A nonzero code posts the server's msg, an unparsable body posts a fixed
        // server-error text, and a network error posts the throwable's text, all as what 0.
        HttpUtils.getInstance().sceneSave(this, SPUtils.getInstance(this).getAdSceneFixedId(), new OnHttpListener() {
            @Override
            public void onSuccess(String result) {
                BaseResult resultSceneSave = GsonUtil.stringToObject(result, BaseResult.class);
                if (resultSceneSave != null) {
                    if (resultSceneSave.getCode() == 0) {
                        SPUtils.getInstance(HomeActivity.this).setMarketCommented(true);
                        HttpUtils.getInstance().adConfig(HomeActivity.this);
                        // All UI work goes through myHandler, since nothing here fixes which
                        // thread runs this listener.
                        Message message = myHandler.obtainMessage(1);
                        message.sendToTarget();
                    } else {
                        Message message = myHandler.obtainMessage(0);
                        message.obj = resultSceneSave.getMsg();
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

    /**
     * Tears down the interstitial, finishes any ad activity and hides the same three views as
     * shieldCloseAd.
     */
    private void sceneSaveSuccess() {
        AdChaPingUtils.getInstance().onDestory();
        BaseApp.app.finishAdActivity();
        ad_layout.setVisibility(View.GONE);
        bottom_ad_layout.setVisibility(View.GONE);
        float_menu.setVisibility(View.GONE);
    }

    private void sceneSaveError(String msg) {
        MyToast.show(this, msg);
    }

}
