/*
 * Holds one package name, set by the constructor and replaceable through the setter, with no null
 * checks.
 */
package com.raldara.lxhmyys.event;

public class LockedAdapterEvent {
    private String pkg_name;
    public LockedAdapterEvent(String packageName) {
        this.pkg_name = packageName;
    }

    public String getPkg_name() {
        return pkg_name;
    }

    public void setPkg_name(String pkg_name) {
        this.pkg_name = pkg_name;
    }
}
