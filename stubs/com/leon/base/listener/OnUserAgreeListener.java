// Stand-in for the maker's base library (com.leon.base).
package com.leon.base.listener;

public interface OnUserAgreeListener {
    void onRefuse();

    void onAgreen();
}
