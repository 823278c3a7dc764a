// Stand-in for the maker's base library (com.leon.base).
package com.leon.base.model;

/** One entry of the server's document list; Gson fills it from {"name": ..., "url": ...}. */
public class SysPdf {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
