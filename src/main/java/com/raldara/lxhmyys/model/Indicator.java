/*
 * Holds a single selected flag that callers read and set.
 */
package com.raldara.lxhmyys.model;

public class Indicator {
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
