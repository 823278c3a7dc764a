// Stand-in for the maker's base library (com.leon.base).
package com.leon.base.model;

import android.graphics.drawable.Drawable;

/** An installed app as the lists show it: its label, package, icon and whether it is locked. */
public class AppLock {
    private final String name;
    private final String pkg_name;
    private Drawable icon;
    private boolean selected;

    public AppLock(String name, String pkg_name) {
        this.name = name;
        this.pkg_name = pkg_name;
    }

    public String getName() {
        return name;
    }

    public String getPkg_name() {
        return pkg_name;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
