// Stand-in for the maker's base library (com.leon.base): ad SDK set-up; this stand-in sets up nothing.
package com.leon.base.ad;

import android.app.Activity;

public class AdSparkUtils {
    private static final AdSparkUtils utils = new AdSparkUtils();

    public static AdSparkUtils getInstance() {
        return utils;
    }

    public void initAdSpark(Activity activity) {
    }
}
