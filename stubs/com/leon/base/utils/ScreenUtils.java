// Stand-in for the maker's base library (com.leon.base).
package com.leon.base.utils;

import android.content.Context;

public class ScreenUtils {
    private static final ScreenUtils utils = new ScreenUtils();

    public static ScreenUtils getInstance() {
        return utils;
    }

    /** In pixels. */
    public int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
