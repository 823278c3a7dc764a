package com.raldara.lxhmyys.activity;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.leon.base.ad.AdChaPingUtils;
import com.leon.base.base.BaseApp;
import com.leon.base.base.BaseResult;
import com.leon.base.event.MarketCommentAdConfigEvent;
import com.leon.base.event.MarketCommentRemoveAdEvent;
import com.leon.base.listener.OnHttpListener;
import com.leon.base.model.AppLock;
import com.leon.base.utils.GsonUtil;
import com.leon.base.utils.HttpUtils;
import com.leon.base.utils.MarketCommentUtils;
import com.leon.base.utils.SPUtils;
import com.leon.base.utils.Utils;
import com.leon.base.widget.DragMenuView;
import com.leon.base.widget.MyToast;
import com.raldara.lxhmyys.R;
import com.raldara.lxhmyys.adapter.MainTabAdapter;
import com.raldara.lxhmyys.event.MainAppEvent;
import com.raldara.lxhmyys.event.MainTabChangeEvent;
import com.raldara.lxhmyys.fragment.MainAppFragment;
import com.raldara.lxhmyys.model.MainTab;
import com.raldara.lxhmyys.receiver.YourDeviceAdminReceiver;
import com.raldara.lxhmyys.widget.NoScrollViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home screen: the installed apps in seven category tabs (MainAppFragment's fragment_index 0-6).
 * Every lock and unlock goes through the fragments' appLock.
 */
public class MainActivity extends AppBaseHomeActivity {

    @BindView(R.id.tab_rv)
    RecyclerView tab_rv;
    @BindView(R.id.view_pager)
    NoScrollViewPager view_pager;
    @BindView(R.id.app_list_layout)
    LinearLayout app_list_layout;
    @BindView(R.id.app_list_tv)
    TextView app_list_tv;
    @BindView(R.id.fang_xie_zai_layout)
    LinearLayout fang_xie_zai_layout;
    @BindView(R.id.ad_layout)
    FrameLayout ad_layout;
    @BindView(R.id.float_menu)
    DragMenuView float_menu;

    private final String[] tabNames = {"全部", "常用", "社交", "生活", "系统", "娱乐", "其他"};
    private List<MainAppFragment> fragments = new ArrayList<>();
    private List<AppLock> appLockList = new ArrayList<>();
    /**
     * The apps a MainAppEvent or AppSelectActivity's answer asked to lock; they are locked once the
     * permission chain has passed.
     */
    private List<String> lock_pkg_names = new ArrayList<>();

    private static class MyHandler extends Handler {

        WeakReference<MainActivity> weakReference;

        public MyHandler(MainActivity activity) {
            this.weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            MainActivity mainActivity = weakReference.get();
            if (mainActivity == null) {
                return;
            }
            // what 0 carries a String message in obj, what 1 nothing.
            switch (msg.what) {
                case 0:
                    mainActivity.sceneSaveError((String) msg.obj);
                    break;
                case 1:
                    mainActivity.sceneSaveSuccess();
                    break;
            }
        }
    }

    private MyHandler myHandler = new MyHandler(this);

    @Override
    protected int getViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);

        setAdLayout(ad_layout);

        List<MainTab> tabList = new ArrayList<>();
        for (int i = 0; i < tabNames.length; i++) {
            tabList.add(new MainTab(tabNames[i], i == 0));

            MainAppFragment fragment = new MainAppFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("fragment_index", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        LinearLayoutManager tabManager = new LinearLayoutManager(this);
        tabManager.setOrientation(RecyclerView.HORIZONTAL);
        tab_rv.setLayoutManager(tabManager);
        MainTabAdapter tabAdapter = new MainTabAdapter(this);
        tab_rv.setAdapter(tabAdapter);
        tabAdapter.setList(tabList);

        // Every page is kept alive, so each fragment receives the list and the lock changes.
        view_pager.setOffscreenPageLimit(fragments.size());
        view_pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        // With the grant stored the list is queried at once. The pager creates its fragments at
        // its first layout, and a fragment reads its fragment_index only then, so the query waits
        // for that layout.
        if (SPUtils.getInstance(this).getQueryAllPackagesPermissionGranted()) {
            view_pager.post(new Runnable() {
                @Override
                public void run() {
                    queryAllPackages();
                }
            });
        }

        float_menu.setOnClickListener(new DragMenuView.OnClickListener() {
            @Override
            public void onClick(int x, int y) {
                marketComment();
            }
        });
        float_menu.setVisibility(SPUtils.getInstance(this).getAdSceneFloatStatus() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void shieldCloseAd() {
        ad_layout.setVisibility(View.GONE);
        float_menu.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (SPUtils.getInstance(this).getAdSceneFloatStatus() == 1 && SPUtils.getInstance(this).getMarketCommentFloatJumping()) {
            marketCommentCallback();
        }

        if (SPUtils.getInstance(this).getMarketCommented()) {
            ad_layout.setVisibility(View.GONE);
            float_menu.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.app_list_tv)
    public void appListClick() {
        queryAllPackages();
    }

    @Override
    protected void appListCallback(List<AppLock> appLockList) {
        this.appLockList = appLockList;
        app_list_layout.setVisibility(View.GONE);
        for (MainAppFragment fragment : fragments) {
            fragment.setList(appLockList);
        }
    }

    /*
     * @param mainTabChangeEvent
     * 切换分类页
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainTabChangeEvent(MainTabChangeEvent mainTabChangeEvent) {
        view_pager.setCurrentItem(mainTabChangeEvent.getPosition());
    }

    /*
     * @param mainAppEvent
     * 加锁先检查权限，解锁直接进行
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainAppEvent(MainAppEvent mainAppEvent) {
        if (mainAppEvent.isAddLock()) {
            lock_pkg_names.clear();
            lock_pkg_names.add(mainAppEvent.getPkg_name());
            checkPermissions();
        } else {
            appLock(mainAppEvent.getPkg_name(), false);
        }
    }

    @Override
    protected void permissionsGrantedCallback() {
        for (String pkg_name : lock_pkg_names) {
            appLock(pkg_name, true);
        }
    }

    /**
     * Fragment 0 holds every app and changes the database; the other tabs share the same AppLock
     * objects and redraw theirs.
     */
    private void appLock(String pkg_name, boolean isLocked) {
        for (MainAppFragment fragment : fragments) {
            fragment.appLock(pkg_name, isLocked);
        }
    }

    @OnClick(R.id.setting_iv)
    public void settingClick() {
        startActivity(Setting2Activity.class);
    }

    @OnClick(R.id.search_layout)
    public void searchClick() {
        startActivityForResult(new Intent(this, AppSelectActivity.class), 2479);
    }

    /**
     * Applies AppSelectActivity's choice: locked apps left out are unlocked at once; listed apps not
     * yet locked are locked after the permission chain, as a lock from the grid is.
     */
    private void appSelected(String app_selected_list) {
        List<String> selectedList = GsonUtil.stringToListObject(app_selected_list, String.class);
        if (selectedList == null) {
            return;
        }
        lock_pkg_names.clear();
        for (AppLock appLock : appLockList) {
            boolean selected = selectedList.contains(appLock.getPkg_name());
            if (selected && !appLock.isSelected()) {
                lock_pkg_names.add(appLock.getPkg_name());
            } else if (!selected && appLock.isSelected()) {
                appLock(appLock.getPkg_name(), false);
            }
        }
        if (!lock_pkg_names.isEmpty()) {
            checkPermissions();
        }
    }

    @OnClick(R.id.fang_xie_zai_layout)
    public void fangXieZaiClick() {
        Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
        intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, new ComponentName(this, YourDeviceAdminReceiver.class));
        startActivity(intent);
    }

    private void marketComment() {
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
        EventBus.getDefault().post(new MarketCommentRemoveAdEvent());

        SPUtils.getInstance(this).setMarketCommentShowing(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 2479 && data != null) {
            appSelected(data.getStringExtra("app_selected_list"));
        }

        if ((requestCode == 1001 || requestCode == 1002) &&
                SPUtils.getInstance(this).getAdSceneFloatStatus() == 1) {
            marketCommentCallback();
        }
    }

    private void marketCommentCallback() {
        if (SPUtils.getInstance(this).getMarketCommentFloatJumping()) {
            SPUtils.getInstance(this).setMarketCommentFloatJumping(false);
            String brand = Build.BRAND.toLowerCase(Locale.ROOT);
            if (brand.equals("xiaomi") || brand.equals("redmi") ||
                    brand.equals("huawei") || brand.equals("honor")) {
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
        HttpUtils.getInstance().sceneSave(this, SPUtils.getInstance(this).getAdSceneFixedId(), new OnHttpListener() {
            @Override
            public void onSuccess(String result) {
                BaseResult resultSceneSave = GsonUtil.stringToObject(result, BaseResult.class);
                if (resultSceneSave != null) {
                    if (resultSceneSave.getCode() == 0) {
                        SPUtils.getInstance(MainActivity.this).setMarketCommented(true);
                        HttpUtils.getInstance().adConfig(MainActivity.this);
                        myHandler.obtainMessage(1).sendToTarget();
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

    private void sceneSaveSuccess() {
        AdChaPingUtils.getInstance().onDestory();
        BaseApp.app.finishAdActivity();
        ad_layout.setVisibility(View.GONE);
        float_menu.setVisibility(View.GONE);
    }

    private void sceneSaveError(String msg) {
        MyToast.show(this, msg);
    }
}
