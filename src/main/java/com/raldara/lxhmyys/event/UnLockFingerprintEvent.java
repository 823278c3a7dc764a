package com.raldara.lxhmyys.event;

public class UnLockFingerprintEvent {
    private boolean isSuccess;
    public UnLockFingerprintEvent(boolean success) {
        this.isSuccess = success;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
