package com.raldara.lxhmyys.event;

public class UnLockAdapterEvent {
    private int position;
    public UnLockAdapterEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
