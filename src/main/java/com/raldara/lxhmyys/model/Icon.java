package com.raldara.lxhmyys.model;

/**
 * One disguise icon: its index, drawable id and the name of its group.
 */
public class Icon {
    private int index;
    private int icon_id;
    private String name;
    public Icon(int index, int icon_id, String name) {
        this.index = index;
        this.icon_id = icon_id;
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public int getIcon_id() {
        return icon_id;
    }
}
