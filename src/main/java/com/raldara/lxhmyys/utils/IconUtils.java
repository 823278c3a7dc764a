/*
 * Keeps one stored integer, the icon index, in the "icon_sp" preferences and turns it into a
 * drawable resource id, a grouped icon list, or a change in which of the package's components are
 * enabled. saveIconIndex writes the index, and getIconId and iconChange read it back through
 * getIconIndex, so a caller saves first and then calls iconChange to apply it. Index 0 stands for
 * R.drawable.logo and SplashActivity, and 1 to 28 fall into seven groups of four. iconList,
 * getIconId and iconChange all use this same numbering, so a new icon has to be added in all three
 * places.
 */
package com.raldara.lxhmyys.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.raldara.lxhmyys.App;
import com.raldara.lxhmyys.R;
import com.raldara.lxhmyys.model.Icon;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances hold no fields of their own: the preferences and editor are static and shared by
 * everything that uses the instance returned by getInstance.
 */
public class IconUtils {

    /**
     * Created lazily by getInstance and returned on every later call while it stays non-null.
     */
    private static IconUtils utils;
    /**
     * Private preferences file "icon_sp"; "icon_index" is the only key this class reads or writes.
     */
    private static SharedPreferences sp;
    /**
     * One editor, obtained once and reused by every save, so each put is followed by its own
     * commit.
     */
    private static SharedPreferences.Editor editor;

    /**
     * Must run before any instance method, because those dereference sp and editor, which stay
     * null until this method has run once. App.app must already be non-null, since
     * getSharedPreferences is called on it. Each field is checked separately, so a null sp or
     * editor is rebuilt even when the instance already exists.
     */
    public static IconUtils getInstance() {
        if (utils == null) {
            synchronized (IconUtils.class) {
                utils = new IconUtils();
            }
        }
        if (sp == null) {
            // Context.MODE_PRIVATE limits the file to this app.
            sp = App.app.getSharedPreferences("icon_sp", Context.MODE_PRIVATE);
        }
        if (editor == null) {
            editor = sp.edit();
        }
        return utils;
    }

    /**
     * Stores the index that getIconId and iconChange later read. Nothing here checks the range, so
     * a value outside 0 to 28 is saved as given. Example: saving 6 and then calling getIconId
     * returns logo_llq_2.
     */
    public void saveIconIndex(int iconIndex) {
        editor.putInt("icon_index", iconIndex);
        // commit writes synchronously and returns a success flag, which is dropped here. The new
        // value is readable through getIconIndex once the put has been applied.
        editor.commit();
    }

    /**
     * Defaults to 0 when nothing has been saved, so a fresh install maps to R.drawable.logo in
     * getIconId and to SplashActivity in iconChange.
     */
    private int getIconIndex() {
        return sp.getInt("icon_index", 0);
    }

    /**
     * Builds a new list on each call with the four icons of the named group. Their ids run from
     * 4k+1 to 4k+4, where k is the group's position: 0 for 计算器 through 6 for 时钟. Each id is the
     * index under which getIconId returns the same drawable; for example, 浏览器 gives ids 5 to 8
     * with logo_llq_1 to logo_llq_4. A name that matches no case returns an empty list, and a null
     * name throws NullPointerException at the switch.
     */
    public List<Icon> iconList(String name) {
        List<Icon> iconList = new ArrayList<>();
        // A switch on a String compares with equals, so the name has to match a case label
        // exactly, character for character.
        switch (name) {
            case "计算器":
                // The third argument repeats the group name for each icon in the group. The first
                // is the index under which getIconId returns this same drawable.
                iconList.add(new Icon(1, R.drawable.logo_jsq_1, "计算器"));
                iconList.add(new Icon(2, R.drawable.logo_jsq_2, "计算器"));
                iconList.add(new Icon(3, R.drawable.logo_jsq_3, "计算器"));
                iconList.add(new Icon(4, R.drawable.logo_jsq_4, "计算器"));
                break;
            case "浏览器":
                iconList.add(new Icon(5, R.drawable.logo_llq_1, "浏览器"));
                iconList.add(new Icon(6, R.drawable.logo_llq_2, "浏览器"));
                iconList.add(new Icon(7, R.drawable.logo_llq_3, "浏览器"));
                iconList.add(new Icon(8, R.drawable.logo_llq_4, "浏览器"));
                break;
            case "天气":
                iconList.add(new Icon(9, R.drawable.logo_tq_1, "天气"));
                iconList.add(new Icon(10, R.drawable.logo_tq_2, "天气"));
                iconList.add(new Icon(11, R.drawable.logo_tq_3, "天气"));
                iconList.add(new Icon(12, R.drawable.logo_tq_4, "天气"));
                break;
            case "录音机":
                iconList.add(new Icon(13, R.drawable.logo_lyj_1, "录音机"));
                iconList.add(new Icon(14, R.drawable.logo_lyj_2, "录音机"));
                iconList.add(new Icon(15, R.drawable.logo_lyj_3, "录音机"));
                iconList.add(new Icon(16, R.drawable.logo_lyj_4, "录音机"));
                break;
            case "指南针":
                iconList.add(new Icon(17, R.drawable.logo_znz_1, "指南针"));
                iconList.add(new Icon(18, R.drawable.logo_znz_2, "指南针"));
                iconList.add(new Icon(19, R.drawable.logo_znz_3, "指南针"));
                iconList.add(new Icon(20, R.drawable.logo_znz_4, "指南针"));
                break;
            case "日历":
                iconList.add(new Icon(21, R.drawable.logo_rl_1, "日历"));
                iconList.add(new Icon(22, R.drawable.logo_rl_2, "日历"));
                iconList.add(new Icon(23, R.drawable.logo_rl_3, "日历"));
                iconList.add(new Icon(24, R.drawable.logo_rl_4, "日历"));
                break;
            case "时钟":
                iconList.add(new Icon(25, R.drawable.logo_sz_1, "时钟"));
                iconList.add(new Icon(26, R.drawable.logo_sz_2, "时钟"));
                iconList.add(new Icon(27, R.drawable.logo_sz_3, "时钟"));
                iconList.add(new Icon(28, R.drawable.logo_sz_4, "时钟"));
                break;
        }
        // The list is new on every call and not kept, so callers may change it without affecting
        // later calls.
        return iconList;
    }

    /**
     * Reads the stored index and maps it to a drawable resource id. 0 gives R.drawable.logo, and 1
     * to 28 give each group's four drawables in the same order as iconList. Any other stored value
     * falls to the default and returns 0, so a caller gets 0 rather than an exception for an index
     * outside that range.
     */
    public int getIconId() {
        int iconId;
        switch (getIconIndex()) {
            // 0 is also the getIconIndex default, so this case covers both an explicit save of 0
            // and no save at all.
            case 0:
                iconId = R.drawable.logo;
                break;
            // Cases 1 to 4 pair with the ids iconList gives the 计算器 group. Each later block of
            // four pairs with the next group in the same order.
            case 1:
                iconId = R.drawable.logo_jsq_1;
                break;
            case 2:
                iconId = R.drawable.logo_jsq_2;
                break;
            case 3:
                iconId = R.drawable.logo_jsq_3;
                break;
            case 4:
                iconId = R.drawable.logo_jsq_4;
                break;

            case 5:
                iconId = R.drawable.logo_llq_1;
                break;
            case 6:
                iconId = R.drawable.logo_llq_2;
                break;
            case 7:
                iconId = R.drawable.logo_llq_3;
                break;
            case 8:
                iconId = R.drawable.logo_llq_4;
                break;

            case 9:
                iconId = R.drawable.logo_tq_1;
                break;
            case 10:
                iconId = R.drawable.logo_tq_2;
                break;
            case 11:
                iconId = R.drawable.logo_tq_3;
                break;
            case 12:
                iconId = R.drawable.logo_tq_4;
                break;

            case 13:
                iconId = R.drawable.logo_lyj_1;
                break;
            case 14:
                iconId = R.drawable.logo_lyj_2;
                break;
            case 15:
                iconId = R.drawable.logo_lyj_3;
                break;
            case 16:
                iconId = R.drawable.logo_lyj_4;
                break;

            case 17:
                iconId = R.drawable.logo_znz_1;
                break;
            case 18:
                iconId = R.drawable.logo_znz_2;
                break;
            case 19:
                iconId = R.drawable.logo_znz_3;
                break;
            case 20:
                iconId = R.drawable.logo_znz_4;
                break;

            case 21:
                iconId = R.drawable.logo_rl_1;
                break;
            case 22:
                iconId = R.drawable.logo_rl_2;
                break;
            case 23:
                iconId = R.drawable.logo_rl_3;
                break;
            case 24:
                iconId = R.drawable.logo_rl_4;
                break;

            case 25:
                iconId = R.drawable.logo_sz_1;
                break;
            case 26:
                iconId = R.drawable.logo_sz_2;
                break;
            case 27:
                iconId = R.drawable.logo_sz_3;
                break;
            case 28:
                iconId = R.drawable.logo_sz_4;
                break;
            // Reached for negative values and for anything above 28.
            default:
                iconId = 0;
                break;
        }
        return iconId;
    }

    /**
     * Applies the stored index to the package's components. First it disables each of the 29 named
     * components whose index differs from the stored one; then it enables the one whose index
     * matches. Every call passes DONT_KILL_APP, so the state change does not kill the running
     * process. Example with index 6: SplashActivity, JSQ1 to JSQ4, LLQ1, LLQ3, LLQ4 and all later
     * ones are disabled unless they already report disabled, and the switch then enables
     * LLQ2Activity. Save the index with saveIconIndex before calling this.
     */
    public void iconChange() {
        // Read once, so every comparison below and the final switch see the same value.
        int index = getIconIndex();
        // Both the package manager and every ComponentName below are built from App.app, so it
        // must be non-null here too.
        PackageManager packageManager = App.app.getPackageManager();
        // The second test skips the call only when the component already reports
        // COMPONENT_ENABLED_STATE_DISABLED. A component still in its default state reports
        // COMPONENT_ENABLED_STATE_DEFAULT, so it gets explicitly disabled. Because of &&,
        // getComponentEnabledSetting is only queried when the index differs. SplashActivity sits
        // in the activity subpackage, while the other 28 names are directly under
        // com.raldara.lxhmyys.
        if (index != 0
                && PackageManager.COMPONENT_ENABLED_STATE_DISABLED != packageManager.getComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.activity.SplashActivity"))) {
            // The chosen component is skipped by its own check here, so it is never disabled on
            // the way. The switch at the end is the only place that touches it; for index 0 that
            // component is SplashActivity.
            packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.activity.SplashActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }
        // Indices 1 to 4 pair with JSQ1 to JSQ4, the same numbering getIconId uses for logo_jsq_1
        // to logo_jsq_4.
        if (index != 1
                && PackageManager.COMPONENT_ENABLED_STATE_DISABLED != packageManager.getComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.JSQ1Activity"))) {
            packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.JSQ1Activity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }
        if (index != 2
                && PackageManager.COMPONENT_ENABLED_STATE_DISABLED != packageManager.getComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.JSQ2Activity"))) {
            packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.JSQ2Activity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }
        if (index != 3
                && PackageManager.COMPONENT_ENABLED_STATE_DISABLED != packageManager.getComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.JSQ3Activity"))) {
            packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.JSQ3Activity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }
        if (index != 4
                && PackageManager.COMPONENT_ENABLED_STATE_DISABLED != packageManager.getComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.JSQ4Activity"))) {
            packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.JSQ4Activity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }

        // Each later group of four follows the same pattern: LLQ for 5 to 8, TQ for 9 to 12, LYJ
        // for 13 to 16, ZNZ for 17 to 20, RL for 21 to 24 and SZ for 25 to 28.
        if (index != 5
                && PackageManager.COMPONENT_ENABLED_STATE_DISABLED != packageManager.getComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.LLQ1Activity"))) {
            packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.LLQ1Activity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }
        if (index != 6
                && PackageManager.COMPONENT_ENABLED_STATE_DISABLED != packageManager.getComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.LLQ2Activity"))) {
            packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.LLQ2Activity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }
        if (index != 7
                && PackageManager.COMPONENT_ENABLED_STATE_DISABLED != packageManager.getComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.LLQ3Activity"))) {
            packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.LLQ3Activity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }
        if (index != 8
                && PackageManager.COMPONENT_ENABLED_STATE_DISABLED != packageManager.getComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.LLQ4Activity"))) {
            packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.LLQ4Activity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }

        if (index != 9
                && PackageManager.COMPONENT_ENABLED_STATE_DISABLED != packageManager.getComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.TQ1Activity"))) {
            packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.TQ1Activity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }
        if (index != 10
                && PackageManager.COMPONENT_ENABLED_STATE_DISABLED != packageManager.getComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.TQ2Activity"))) {
            packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.TQ2Activity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }
        if (index != 11
                && PackageManager.COMPONENT_ENABLED_STATE_DISABLED != packageManager.getComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.TQ3Activity"))) {
            packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.TQ3Activity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }
        if (index != 12
                && PackageManager.COMPONENT_ENABLED_STATE_DISABLED != packageManager.getComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.TQ4Activity"))) {
            packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.TQ4Activity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }

        if (index != 13
                && PackageManager.COMPONENT_ENABLED_STATE_DISABLED != packageManager.getComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.LYJ1Activity"))) {
            packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.LYJ1Activity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }
        if (index != 14
                && PackageManager.COMPONENT_ENABLED_STATE_DISABLED != packageManager.getComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.LYJ2Activity"))) {
            packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.LYJ2Activity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }
        if (index != 15
                && PackageManager.COMPONENT_ENABLED_STATE_DISABLED != packageManager.getComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.LYJ3Activity"))) {
            packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.LYJ3Activity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }
        if (index != 16
                && PackageManager.COMPONENT_ENABLED_STATE_DISABLED != packageManager.getComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.LYJ4Activity"))) {
            packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.LYJ4Activity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }

        if (index != 17
                && PackageManager.COMPONENT_ENABLED_STATE_DISABLED != packageManager.getComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.ZNZ1Activity"))) {
            packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.ZNZ1Activity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }
        if (index != 18
                && PackageManager.COMPONENT_ENABLED_STATE_DISABLED != packageManager.getComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.ZNZ2Activity"))) {
            packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.ZNZ2Activity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }
        if (index != 19
                && PackageManager.COMPONENT_ENABLED_STATE_DISABLED != packageManager.getComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.ZNZ3Activity"))) {
            packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.ZNZ3Activity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }
        if (index != 20
                && PackageManager.COMPONENT_ENABLED_STATE_DISABLED != packageManager.getComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.ZNZ4Activity"))) {
            packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.ZNZ4Activity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }

        if (index != 21
                && PackageManager.COMPONENT_ENABLED_STATE_DISABLED != packageManager.getComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.RL1Activity"))) {
            packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.RL1Activity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }
        if (index != 22
                && PackageManager.COMPONENT_ENABLED_STATE_DISABLED != packageManager.getComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.RL2Activity"))) {
            packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.RL2Activity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }
        if (index != 23
                && PackageManager.COMPONENT_ENABLED_STATE_DISABLED != packageManager.getComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.RL3Activity"))) {
            packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.RL3Activity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }
        if (index != 24
                && PackageManager.COMPONENT_ENABLED_STATE_DISABLED != packageManager.getComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.RL4Activity"))) {
            packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.RL4Activity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }

        if (index != 25
                && PackageManager.COMPONENT_ENABLED_STATE_DISABLED != packageManager.getComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.SZ1Activity"))) {
            packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.SZ1Activity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }
        if (index != 26
                && PackageManager.COMPONENT_ENABLED_STATE_DISABLED != packageManager.getComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.SZ2Activity"))) {
            packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.SZ2Activity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }
        if (index != 27
                && PackageManager.COMPONENT_ENABLED_STATE_DISABLED != packageManager.getComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.SZ3Activity"))) {
            packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.SZ3Activity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }
        // Last of the 29 disable checks. After it, only the component matching index has been left
        // untouched by this method.
        if (index != 28
                && PackageManager.COMPONENT_ENABLED_STATE_DISABLED != packageManager.getComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.SZ4Activity"))) {
            packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.SZ4Activity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }

        // Enables the single matching component with COMPONENT_ENABLED_STATE_ENABLED, an explicit
        // state that overrides what the manifest declares. There is no default case. For an index
        // outside 0 to 28, every check above passes and nothing is enabled here, so all 29
        // components end up disabled.
        switch (index) {
            // Case 0 re-enables SplashActivity, the component that shares index 0 with
            // R.drawable.logo in getIconId.
            case 0:
                packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.activity.SplashActivity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                break;
            case 1:
                packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.JSQ1Activity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                break;
            case 2:
                packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.JSQ2Activity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                break;
            case 3:
                packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.JSQ3Activity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                break;
            case 4:
                packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.JSQ4Activity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                break;

            case 5:
                packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.LLQ1Activity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                break;
            case 6:
                packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.LLQ2Activity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                break;
            case 7:
                packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.LLQ3Activity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                break;
            case 8:
                packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.LLQ4Activity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                break;

            case 9:
                packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.TQ1Activity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                break;
            case 10:
                packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.TQ2Activity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                break;
            case 11:
                packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.TQ3Activity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                break;
            case 12:
                packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.TQ4Activity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                break;
            case 13:
                packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.LYJ1Activity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                break;
            case 14:
                packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.LYJ2Activity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                break;
            case 15:
                packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.LYJ3Activity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                break;
            case 16:
                packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.LYJ4Activity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                break;
            case 17:
                packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.ZNZ1Activity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                break;
            case 18:
                packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.ZNZ2Activity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                break;
            case 19:
                packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.ZNZ3Activity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                break;
            case 20:
                packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.ZNZ4Activity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                break;
            case 21:
                packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.RL1Activity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                break;
            case 22:
                packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.RL2Activity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                break;
            case 23:
                packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.RL3Activity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                break;
            case 24:
                packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.RL4Activity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                break;
            case 25:
                packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.SZ1Activity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                break;
            case 26:
                packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.SZ2Activity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                break;
            case 27:
                packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.SZ3Activity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                break;
            // Index 28 pairs with SZ4Activity here and with logo_sz_4 in getIconId and iconList.
            case 28:
                packageManager.setComponentEnabledSetting(new ComponentName(App.app, "com.raldara.lxhmyys.SZ4Activity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                break;
        }
    }
}
