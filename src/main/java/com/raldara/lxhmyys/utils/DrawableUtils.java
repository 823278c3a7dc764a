/*
 * Finds the icon of an installed package by scanning the installed-application list for an exact
 * package-name match. getAppIcon does this synchronously and returns the drawable or null. The
 * other three methods run the same scan on the ThreadPoolUtils executor and post an EventBus event
 * that pairs the icon with the caller's position. They differ only in the event type, so
 * subscribers can tell which request an icon answers.
 */
package com.raldara.lxhmyys.utils;

import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

import com.leon.base.utils.ThreadPoolUtils;
import com.raldara.lxhmyys.App;
import com.raldara.lxhmyys.event.AppSelectIconEvent;
import com.raldara.lxhmyys.event.LockedAppIconEvent;
import com.raldara.lxhmyys.event.UnLockAppIconEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DrawableUtils {

    private static DrawableUtils utils;

    public static DrawableUtils getInstance() {
        if (utils == null) {
            synchronized (DrawableUtils.class) {
                utils = new DrawableUtils();
            }
        }
        return utils;
    }

    public Drawable getAppIcon(String pkg_name) {
        Drawable drawable = null;
        try {
            // The loop stops at the first name match. An uninstalled pkg_name leaves the result
            // null. A null pkg_name never matches, because equals is called on the installed name.
            List<ApplicationInfo> appInfo = App.app.getPackageManager().getInstalledApplications(0);
            if (appInfo != null) {
                for (ApplicationInfo info : appInfo) {
                    if (info.packageName.equals(pkg_name)) {
                        // loadIcon falls back to the default application icon when the app
                        // declares none.
                        drawable = info.loadIcon(App.app.getPackageManager());
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return drawable;
    }

    public void getUnLockAppIcon(String pkg_name, int position) {
        // Returns immediately, and the icon is posted later from the executor's thread. Nothing is
        // posted when the package is absent or the lookup throws, so subscribers must cope with
        // getting no reply.
        ThreadPoolUtils.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    List<ApplicationInfo> appInfo = App.app.getPackageManager().getInstalledApplications(0);
                    if (appInfo != null) {
                        for (ApplicationInfo info : appInfo) {
                            if (info.packageName.equals(pkg_name)) {
                                Drawable icon = info.loadIcon(App.app.getPackageManager());
                                // position travels with the icon so the subscriber can match it to
                                // the request that asked for it.
                                EventBus.getDefault().post(new UnLockAppIconEvent(icon, position));
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void getLockedAppIcon(String pkg_name, int position) {
        ThreadPoolUtils.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    List<ApplicationInfo> appInfo = App.app.getPackageManager().getInstalledApplications(0);
                    if (appInfo != null) {
                        for (ApplicationInfo info : appInfo) {
                            if (info.packageName.equals(pkg_name)) {
                                Drawable icon = info.loadIcon(App.app.getPackageManager());
                                // Same lookup as getUnLockAppIcon, but the result is posted as a
                                // LockedAppIconEvent.
                                EventBus.getDefault().post(new LockedAppIconEvent(icon, position));
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void getAppSelectIcon(String pkg_name, int position) {
        ThreadPoolUtils.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    List<ApplicationInfo> appInfo = App.app.getPackageManager().getInstalledApplications(0);
                    if (appInfo != null) {
                        for (ApplicationInfo info : appInfo) {
                            if (info.packageName.equals(pkg_name)) {
                                Drawable icon = info.loadIcon(App.app.getPackageManager());
                                // Same lookup again, with the result posted as an
                                // AppSelectIconEvent.
                                EventBus.getDefault().post(new AppSelectIconEvent(icon, position));
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
