package com.raldara.lxhmyys.event;

public class MainTabChangeEvent {
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
