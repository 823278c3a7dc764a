// Stand-in for the maker's base library (com.leon.base).
package com.leon.base.event;

import com.leon.base.model.SysPdf;

import java.util.List;

/** The server's document list, or the error that kept it from coming. */
public class SysPdfEvent {
    private final boolean success;
    private final List<SysPdf> list;
    private final String message;

    public SysPdfEvent(boolean success, List<SysPdf> list, String message) {
        this.success = success;
        this.list = list;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<SysPdf> getList() {
        return list;
    }

    public String getMessage() {
        return message;
    }
}
