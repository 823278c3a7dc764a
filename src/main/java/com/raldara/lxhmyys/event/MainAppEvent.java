/*
 * Pairs a package name with the isAddLock flag. Both are set by the constructor and can be changed
 * later through setters, with no validation.
 */
package com.raldara.lxhmyys.event;

public class MainAppEvent {
    private String pkg_name;
    private boolean isAddLock;
    public MainAppEvent(String packageName, boolean addLock) {
        this.pkg_name = packageName;
        this.isAddLock = addLock;
    }

    public String getPkg_name() {
        return pkg_name;
    }

    public void setPkg_name(String pkg_name) {
        this.pkg_name = pkg_name;
    }

    public boolean isAddLock() {
        return isAddLock;
    }

    public void setAddLock(boolean addLock) {
        isAddLock = addLock;
    }
}
