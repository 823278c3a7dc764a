// Stand-in for the maker's base library (com.leon.base).
package com.leon.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The library's stored settings, in SharedPreferences. The ad fields come from the server's ad
 * configuration (HttpUtils.adConfig); until it arrives ads are off, flags false and ids empty.
 */
public class SPUtils {
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("base_sp", Context.MODE_PRIVATE);
    }

    /** A light wrapper over the application's preferences, so it always follows the current app. */
    public static SPUtils getInstance(Context context) {
        return new SPUtils(context);
    }

    public String getAdSceneFixedId() {
        return sp.getString("ad_scene_fixed_id", "");
    }

    public void setAdSceneFixedId(String adSceneFixedId) {
        sp.edit().putString("ad_scene_fixed_id", adSceneFixedId).apply();
    }

    public int getAdSceneFixedStatus() {
        return sp.getInt("ad_scene_fixed_status", 0);
    }

    public void setAdSceneFixedStatus(int adSceneFixedStatus) {
        sp.edit().putInt("ad_scene_fixed_status", adSceneFixedStatus).apply();
    }

    public int getAdSceneFloatStatus() {
        return sp.getInt("ad_scene_float_status", 0);
    }

    public void setAdSceneFloatStatus(int adSceneFloatStatus) {
        sp.edit().putInt("ad_scene_float_status", adSceneFloatStatus).apply();
    }

    public boolean getCheckAppLock() {
        return sp.getBoolean("check_app_lock", false);
    }

    public void setCheckAppLock(boolean checkAppLock) {
        sp.edit().putBoolean("check_app_lock", checkAppLock).apply();
    }

    public boolean getForgroundServicePermission() {
        return sp.getBoolean("forground_service_permission", false);
    }

    public void setForgroundServicePermission(boolean forgroundServicePermission) {
        sp.edit().putBoolean("forground_service_permission", forgroundServicePermission).apply();
    }

    public boolean getHomeMenuShow() {
        return sp.getBoolean("home_menu_show", false);
    }

    public void setHomeMenuShow(boolean show) {
        sp.edit().putBoolean("home_menu_show", show).apply();
    }

    public String getHomePageBottomAdId() {
        return sp.getString("home_page_bottom_ad_id", "");
    }

    public void setHomePageBottomAdId(String homePageBottomAdId) {
        sp.edit().putString("home_page_bottom_ad_id", homePageBottomAdId).apply();
    }

    public boolean getHomePageBottomAdShow() {
        return sp.getBoolean("home_page_bottom_ad_show", false);
    }

    public void setHomePageBottomAdShow(boolean homePageBottomAdShow) {
        sp.edit().putBoolean("home_page_bottom_ad_show", homePageBottomAdShow).apply();
    }

    public int getHomePageBottomAdSpaceType() {
        return sp.getInt("home_page_bottom_ad_space_type", 0);
    }

    public void setHomePageBottomAdSpaceType(int homePageBottomAdSpaceType) {
        sp.edit().putInt("home_page_bottom_ad_space_type", homePageBottomAdSpaceType).apply();
    }

    public void setJumpCheckAty(boolean jumpCheckAty) {
        sp.edit().putBoolean("jump_check_aty", jumpCheckAty).apply();
    }

    public void setLastDateTime(long lastDateTime) {
        sp.edit().putLong("last_date_time", lastDateTime).apply();
    }

    public void setLastPkgName(String lastPkgName) {
        sp.edit().putString("last_pkg_name", lastPkgName).apply();
    }

    public int getLockAppAdCount() {
        return sp.getInt("lock_app_ad_count", 0);
    }

    public void setLockAppAdCount(int lockAppAdCount) {
        sp.edit().putInt("lock_app_ad_count", lockAppAdCount).apply();
    }

    public String getLockAppAdId() {
        return sp.getString("lock_app_ad_id", "");
    }

    public void setLockAppAdId(String lockAppAdId) {
        sp.edit().putString("lock_app_ad_id", lockAppAdId).apply();
    }

    public boolean getLockAppAdShow() {
        return sp.getBoolean("lock_app_ad_show", false);
    }

    public void setLockAppAdShow(boolean lockAppAdShow) {
        sp.edit().putBoolean("lock_app_ad_show", lockAppAdShow).apply();
    }

    public int getLockAppAdSpaceType() {
        return sp.getInt("lock_app_ad_space_type", 0);
    }

    public void setLockAppAdSpaceType(int lockAppAdSpaceType) {
        sp.edit().putInt("lock_app_ad_space_type", lockAppAdSpaceType).apply();
    }

    public int getMarketCommentBenefit() {
        return sp.getInt("market_comment_benefit", 0);
    }

    public void setMarketCommentBenefit(int marketCommentBenefit) {
        sp.edit().putInt("market_comment_benefit", marketCommentBenefit).apply();
    }

    public boolean getMarketCommentFloatJumping() {
        return sp.getBoolean("market_comment_float_jumping", false);
    }

    public void setMarketCommentFloatJumping(boolean marketCommentFloatJumping) {
        sp.edit().putBoolean("market_comment_float_jumping", marketCommentFloatJumping).apply();
    }

    public String getMarketCommentPraise() {
        return sp.getString("market_comment_praise", "");
    }

    public void setMarketCommentPraise(String marketCommentPraise) {
        sp.edit().putString("market_comment_praise", marketCommentPraise).apply();
    }

    public void setMarketCommentShowing(boolean marketCommentShowing) {
        sp.edit().putBoolean("market_comment_showing", marketCommentShowing).apply();
    }

    public boolean getMarketCommentTime() {
        return sp.getBoolean("market_comment_time", false);
    }

    public void setMarketCommentTime(boolean marketCommentTime) {
        sp.edit().putBoolean("market_comment_time", marketCommentTime).apply();
    }

    public boolean getMarketCommented() {
        return sp.getBoolean("market_commented", false);
    }

    public void setMarketCommented(boolean marketCommented) {
        sp.edit().putBoolean("market_commented", marketCommented).apply();
    }

    public String getPermissionAdId() {
        return sp.getString("permission_ad_id", "");
    }

    public void setPermissionAdId(String permissionAdId) {
        sp.edit().putString("permission_ad_id", permissionAdId).apply();
    }

    public boolean getPermissionAdShow() {
        return sp.getBoolean("permission_ad_show", false);
    }

    public void setPermissionAdShow(boolean permissionAdShow) {
        sp.edit().putBoolean("permission_ad_show", permissionAdShow).apply();
    }

    public int getPermissionAdSpaceType() {
        return sp.getInt("permission_ad_space_type", 0);
    }

    public void setPermissionAdSpaceType(int permissionAdSpaceType) {
        sp.edit().putInt("permission_ad_space_type", permissionAdSpaceType).apply();
    }

    public void setPermissionToBack(boolean permissionToBack) {
        sp.edit().putBoolean("permission_to_back", permissionToBack).apply();
    }

    public boolean getQueryAllPackagesPermissionGranted() {
        return sp.getBoolean("query_all_packages_permission_granted", false);
    }

    public void setQueryAllPackagesPermissionGranted(boolean queryAllPackagesPermissionGranted) {
        sp.edit().putBoolean("query_all_packages_permission_granted", queryAllPackagesPermissionGranted).apply();
    }

    public boolean getRecommendSwitch() {
        return sp.getBoolean("recommend_switch", false);
    }

    public void setRecommendSwitch(boolean recommendSwitch) {
        sp.edit().putBoolean("recommend_switch", recommendSwitch).apply();
    }

    public boolean getRefuseSettingAllPackagesPermission() {
        return sp.getBoolean("refuse_setting_all_packages_permission", false);
    }

    public void setRefuseSettingAllPackagesPermission(boolean refuseSettingAllPackagesPermission) {
        sp.edit().putBoolean("refuse_setting_all_packages_permission", refuseSettingAllPackagesPermission).apply();
    }

    public void setServiceWindowShow(boolean serviceWindowShow) {
        sp.edit().putBoolean("service_window_show", serviceWindowShow).apply();
    }

    public String getSettingAdId() {
        return sp.getString("setting_ad_id", "");
    }

    public void setSettingAdId(String settingAdId) {
        sp.edit().putString("setting_ad_id", settingAdId).apply();
    }

    public boolean getSettingAdShow() {
        return sp.getBoolean("setting_ad_show", false);
    }

    public void setSettingAdShow(boolean settingAdShow) {
        sp.edit().putBoolean("setting_ad_show", settingAdShow).apply();
    }

    public int getSettingAdSpaceType() {
        return sp.getInt("setting_ad_space_type", 0);
    }

    public void setSettingAdSpaceType(int settingAdSpaceType) {
        sp.edit().putInt("setting_ad_space_type", settingAdSpaceType).apply();
    }

    public boolean getUpdateLockServiceData() {
        return sp.getBoolean("update_lock_service_data", false);
    }

    public void setUpdateLockServiceData(boolean updateLockServiceData) {
        sp.edit().putBoolean("update_lock_service_data", updateLockServiceData).apply();
    }

    public boolean getUserAgree() {
        return sp.getBoolean("user_agree", false);
    }

    public void setUserAgree(boolean userAgree) {
        sp.edit().putBoolean("user_agree", userAgree).apply();
    }
}
