// Stand-in for the maker's base library (com.leon.base).
package com.leon.base.listener;

public interface OnHttpListener {
    void onSuccess(String result);

    void onError(Throwable throwable);
}
