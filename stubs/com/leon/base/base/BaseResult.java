// Stand-in for the maker's base library (com.leon.base).
package com.leon.base.base;

/** The server's plain answer, parsed by Gson: code 0 is success, msg says why otherwise. */
public class BaseResult {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
