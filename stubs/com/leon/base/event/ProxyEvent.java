// Stand-in for the maker's base library (com.leon.base).
package com.leon.base.event;

/** A policy page's title and address from the server, or the error that kept them from coming. */
public class ProxyEvent {
    private final boolean success;
    private final String title;
    private final String url;
    private final String message;

    public ProxyEvent(boolean success, String title, String url, String message) {
        this.success = success;
        this.title = title;
        this.url = url;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getMessage() {
        return message;
    }
}
