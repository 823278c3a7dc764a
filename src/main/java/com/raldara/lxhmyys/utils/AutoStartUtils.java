/*
 * Builds one shared table, on first use, that maps lowercase manufacturer keys to lists of
 * "package/class" strings, each naming a settings screen. getInstance returns that single object,
 * and getHashMap hands out the map itself rather than a copy.
 */
package com.raldara.lxhmyys.utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 各品牌自启动设置页面：制造商（小写）-> "包名/类名"
 */
public class AutoStartUtils {
    private static AutoStartUtils utils;
    private HashMap<String, List<String>> hashMap = new HashMap<>();

    /**
     * Builds the instance on the first call that finds none stored; later calls return the stored
     * one.
     */
    public static AutoStartUtils getInstance() {
        if (null == utils) {
            synchronized (AutoStartUtils.class) {
                utils = new AutoStartUtils();
            }
        }
        return utils;
    }

    /**
     * Each value is a one-element list. Keys are matched exactly, so a caller must lowercase the
     * manufacturer first: "Xiaomi" finds nothing, while "xiaomi" finds its entry.
     */
    private AutoStartUtils() {
        hashMap.put("samsung", Arrays.asList("com.samsung.android.sm/com.samsung.android.sm.app.dashboard.SmartManagerDashBoardActivity"));
        hashMap.put("huawei", Arrays.asList("com.huawei.systemmanager/com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"));
        hashMap.put("xiaomi", Arrays.asList("com.android.settings/com.android.settings.BackgroundApplicationsManager"));
        hashMap.put("vivo", Arrays.asList("com.iqoo.secure/com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"));
        hashMap.put("oppo", Arrays.asList("com.coloros.oppoguardelf/com.coloros.powermanager.fuelgaue.PowerUsageModelActivity"));
        hashMap.put("yulong", Arrays.asList("com.yulong.android.coolsafe/com.yulong.android.coolsafe.ui.activity.autorun.AutoRunListActivity"));
        // "360" maps to the same screen string as "yulong".
        hashMap.put("360", Arrays.asList("com.yulong.android.coolsafe/com.yulong.android.coolsafe.ui.activity.autorun.AutoRunListActivity"));
        hashMap.put("meizu", Arrays.asList("com.meizu.safe/com.meizu.safe.permission.SmartBGActivity"));
        hashMap.put("oneplus", Arrays.asList("com.oneplus.security/com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity"));
    }

    /**
     * Returns the field itself, so an entry a caller adds or removes is seen by every later caller
     * of getInstance.
     */
    public HashMap<String, List<String>> getHashMap() {
        return hashMap;
    }
}
