/*
 * Shows a set of AppLock entries in a four-column RecyclerView grid, narrowed to one category
 * chosen by the int fragment_index from the fragment's arguments. initViews binds the view, reads
 * the index and builds the grid and MainAppAdapter. setList then filters an incoming list by
 * package name for that index, stores the result in list and pushes it to the adapter. appLock
 * looks up one package in that stored list and forwards its position and lock state to the
 * adapter, so it relies on initViews and setList having run first.
 */
package com.raldara.lxhmyys.fragment;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leon.base.base.BaseFragment;
import com.leon.base.model.AppLock;
import com.raldara.lxhmyys.R;
import com.raldara.lxhmyys.adapter.MainAppAdapter;
import com.raldara.lxhmyys.event.LockedAppIconEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainAppFragment extends BaseFragment {
    /**
     * Filled by ButterKnife in initViews; it stays null until then, which setList checks before
     * touching the adapter.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * Created in initViews; appLock calls it without a null check, so appLock needs initViews to
     * have run.
     */
    private MainAppAdapter adapter;
    /**
     * Filtered entries currently handed to the adapter; positions here are the indexes appLock
     * sends on. It starts empty, so appLock before any setList finds nothing.
     */
    private List<AppLock> list = new ArrayList<>();
    /**
     * Category selector: 0 shows everything, 1 to 6 apply the package filters in setList, and any
     * other value leaves list unchanged.
     */
    private int fragment_index;
    @Override
    protected void initViews() {
        // Binding must come first, since recycler_view is null until ButterKnife fills it.
        ButterKnife.bind(this,getFragmentView());
        // Bundle.getInt returns 0 when the key is absent, which selects the unfiltered case;
        // getArguments itself must be non-null here.
        fragment_index = getArguments().getInt("fragment_index");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),4);
        recycler_view.setLayoutManager(gridLayoutManager);
        // The adapter starts without data; a list stored by an earlier setList is not pushed here,
        // so entries arrive only on the next setList call.
        adapter = new MainAppAdapter(getContext());
        recycler_view.setAdapter(adapter);
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_main_app;
    }
    /**
     * Rebuilds list from appLockList for this fragment's category and hands it to the adapter. The
     * log tolerates null, but cases 1 to 6 iterate the argument, so they need a non-null list
     * whose entries all have a non-null package name.
     */
    public void setList(List<AppLock> appLockList){
        Log.e("main_app_frg","appLockList size "+(appLockList==null?0:appLockList.size()));
        switch (fragment_index){
            case 0:
                // No filtering: the fragment keeps the caller's list object itself, so later
                // changes the caller makes to it show through in list.
                list = appLockList;
                break;
            case 1://常用
                // Clearing first means each call rebuilds the category from scratch instead of
                // stacking entries from earlier calls.
                list.clear();
                for (AppLock app:appLockList){
                    // Exact package-name matches; kept entries stay in the order they had in
                    // appLockList.
                    if(app.getPkg_name().equals("com.tencent.mm")
                            ||app.getPkg_name().equals("com.tencent.mobileqq")
                            ||app.getPkg_name().equals("com.sina.weibo")
                            ||app.getPkg_name().equals("com.xingin.xhs")
                            ||app.getPkg_name().equals("com.ss.android.ugc.aweme")
                            ||app.getPkg_name().equals("com.smile.gifmaker")
                            ||app.getPkg_name().equals("tv.danmaku.bili")
                            ||app.getPkg_name().equals("com.tencent.qqlive")
                            ||app.getPkg_name().equals("com.qiyi.video")
                            ||app.getPkg_name().equals("com.eg.android.AlipayGphone")
                            ||app.getPkg_name().equals("com.sankuai.meituan")
                            ||app.getPkg_name().equals("com.sankuai.meituan.takeoutnew")
                            ||app.getPkg_name().equals("me.ele")
                            ||app.getPkg_name().equals("com.autonavi.minimap")
                            ||app.getPkg_name().equals("com.baidu.netdisk")
                            ||app.getPkg_name().equals("cn.wps.moffice_eng")
                            ||app.getPkg_name().equals("com.taobao.taobao")
                            ||app.getPkg_name().equals("com.jingdong.app.mall")
                            ||app.getPkg_name().equals("com.tencent.qqmusic")
                            ||app.getPkg_name().equals("com.kugou.android")
                            ||app.getPkg_name().equals("com.tencent.tmgp.sgame")
                            ||app.getPkg_name().equals("com.tencent.tmgp.pubgmhd")
                            ||app.getPkg_name().equals("com.miHoYo.Yuanshen")){
                        list.add(app);
                    }
                }
                break;
            case 2://社交
                list.clear();
                for (AppLock app:appLockList){
                    if(app.getPkg_name().equals("com.tencent.mm")
                            ||app.getPkg_name().equals("com.tencent.mobileqq")
                            ||app.getPkg_name().equals("com.ss.android.ugc.aweme")
                            ||app.getPkg_name().equals("com.sina.weibo")
                            ||app.getPkg_name().equals("com.xingin.xhs")
                            ||app.getPkg_name().equals("cn.soulapp.android")
                            ||app.getPkg_name().equals("com.immomo.momo")
                            ||app.getPkg_name().equals("com.p1.mobile.putong")
                            ||app.getPkg_name().equals("com.zhihu.android")
                            ||app.getPkg_name().equals("com.baidu.tieba")
                    ){
                        list.add(app);
                    }
                }
                break;
            case 3://生活
                list.clear();
                for (AppLock app:appLockList){
                    if(app.getPkg_name().equals("com.sankuai.meituan")
                            ||app.getPkg_name().equals("com.sankuai.meituan.takeoutnew")
                            ||app.getPkg_name().equals("me.ele")
                            ||app.getPkg_name().equals("com.eg.android.AlipayGphone")
                            ||app.getPkg_name().equals("com.jingdong.app.mall")
                            ||app.getPkg_name().equals("com.wuba")
                            ||app.getPkg_name().equals("com.gotokeep.keep")
                            ||app.getPkg_name().equals("com.anjuke.android.app")
                            ||app.getPkg_name().equals("com.cainiao.wireless")
                            ||app.getPkg_name().equals("com.hicorenational.antifraud")
                            ||app.getPkg_name().equals("cn.gov.tax.its")
                            ||app.getPkg_name().equals("com.xiaomi.smarthome")
                    ){
                        list.add(app);
                    }
                }
                break;
            case 4://系统
                list.clear();
                for (AppLock app:appLockList){
                    // Prefix matches, unlike the other cases, so com.xiaomi.smarthome lands here
                    // as well as in case 3, where it is listed by exact name.
                    if(app.getPkg_name().startsWith("com.huawei")
                            ||app.getPkg_name().startsWith("com.xiaomi")
                            ||app.getPkg_name().startsWith("com.coloros")
                            ||app.getPkg_name().startsWith("com.vivo")
                            ||app.getPkg_name().startsWith("com.hihonor")
                            ||app.getPkg_name().startsWith("com.honor")
                    ){
                        list.add(app);
                    }
                }
                break;
            case 5://娱乐
                list.clear();
                for (AppLock app:appLockList){
                    if(app.getPkg_name().equals("com.ss.android.ugc.aweme")
                            ||app.getPkg_name().equals("com.tencent.qqlive")
                            ||app.getPkg_name().equals("com.qiyi.video")
                            ||app.getPkg_name().equals("tv.danmaku.bili")
                            ||app.getPkg_name().equals("com.smile.gifmaker")
                            ||app.getPkg_name().equals("com.kugou.android")
                            ||app.getPkg_name().equals("com.tencent.qqmusic")
                            ||app.getPkg_name().equals("com.youku.phone")
                            ||app.getPkg_name().equals("com.tencent.karaoke")
                            ||app.getPkg_name().equals("com.duowan.kiwi")
                    ){
                        list.add(app);
                    }
                }
                break;
            case 6://其他（过滤不显示的应用）
                list.clear();
                for (AppLock app:appLockList){
                    // Inverse of the other filters: any entry whose package equals a name in this
                    // list or starts with one of the vendor prefixes is skipped, and everything
                    // else is kept. An app shows both here and in another category only when its
                    // package is absent from this list.
                    if(app.getPkg_name().equals("com.tencent.mm")
                            ||app.getPkg_name().equals("com.tencent.mobileqq")
                            ||app.getPkg_name().equals("com.sina.weibo")
                            ||app.getPkg_name().equals("com.xingin.xhs")
                            ||app.getPkg_name().equals("com.ss.android.ugc.aweme")
                            ||app.getPkg_name().equals("com.smile.gifmaker")
                            ||app.getPkg_name().equals("tv.danmaku.bili")
                            ||app.getPkg_name().equals("com.tencent.qqlive")
                            ||app.getPkg_name().equals("com.qiyi.video")
                            ||app.getPkg_name().equals("com.eg.android.AlipayGphone")
                            ||app.getPkg_name().equals("com.sankuai.meituan")
                            ||app.getPkg_name().equals("com.sankuai.meituan.takeoutnew")
                            ||app.getPkg_name().equals("me.ele")
                            ||app.getPkg_name().equals("com.autonavi.minimap")
                            ||app.getPkg_name().equals("com.baidu.netdisk")
                            ||app.getPkg_name().equals("cn.wps.moffice_eng")
                            ||app.getPkg_name().equals("com.taobao.taobao")
                            ||app.getPkg_name().equals("com.jingdong.app.mall")
                            ||app.getPkg_name().equals("com.tencent.qqmusic")
                            ||app.getPkg_name().equals("com.kugou.android")
                            ||app.getPkg_name().equals("com.tencent.tmgp.sgame")
                            ||app.getPkg_name().equals("com.tencent.tmgp.pubgmhd")
                            ||app.getPkg_name().equals("com.miHoYo.Yuanshen")
                            ||app.getPkg_name().equals("cn.soulapp.android")
                            ||app.getPkg_name().equals("com.immomo.momo")
                            ||app.getPkg_name().equals("com.p1.mobile.putong")
                            ||app.getPkg_name().equals("com.zhihu.android")
                            ||app.getPkg_name().equals("com.baidu.tieba")
                            ||app.getPkg_name().equals("com.wuba")
                            ||app.getPkg_name().equals("com.gotokeep.keep")
                            ||app.getPkg_name().equals("com.anjuke.android.app")
                            ||app.getPkg_name().equals("com.cainiao.wireless")
                            ||app.getPkg_name().equals("com.hicorenational.antifraud")
                            ||app.getPkg_name().equals("cn.gov.tax.its")
                            ||app.getPkg_name().equals("com.xiaomi.smarthome")
                            ||app.getPkg_name().equals("com.tencent.karaoke")
                            ||app.getPkg_name().equals("com.duowan.kiwi")
                            ||app.getPkg_name().startsWith("com.huawei")
                            ||app.getPkg_name().startsWith("com.xiaomi")
                            ||app.getPkg_name().startsWith("com.coloros")
                            ||app.getPkg_name().startsWith("com.vivo")
                            ||app.getPkg_name().startsWith("com.hihonor")
                            ||app.getPkg_name().startsWith("com.honor")
                            ){
                        continue;
                    }else{
                        list.add(app);
                    }
                }
                break;
            // Any other index keeps list as it was, and that earlier list is still sent to the
            // adapter below.
            default:
                break;
        }
        // Before initViews both are null, so the filtered list is only stored; it reaches the
        // adapter only when setList is called again after initViews.
        if(recycler_view!=null&&adapter!=null){
            adapter.setList(list);
        }
    }
    /**
     * Finds the first entry in list whose package name equals packageName and passes its position,
     * the entry and isLocked to the adapter; if nothing matches, nothing happens. For example,
     * with list holding packages a, b, c and packageName b, index is 1.
     */
    public void appLock(String packageName, boolean isLocked) {
        int index = -1;
        AppLock appLock = null;
        // Linear scan; breaking at the first match means a package listed twice only ever updates
        // its earliest position.
        for(int i=0;i<list.size();i++){
            if(list.get(i).getPkg_name().equals(packageName))
            {
                index = i;
                appLock = list.get(i);
                break;
            }
        }
        if(appLock!=null){
            adapter.addAppLock(index,appLock,isLocked);
        }
    }
    /**
     * EventBus calls this on the main thread for each LockedAppIconEvent posted while the fragment
     * is registered; the body ignores the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void lckedAppIconEvent(LockedAppIconEvent event) {

    }
}
