// Stand-in for the maker's base library (com.leon.base): interstitial ads; this stand-in shows none.
package com.leon.base.ad;

import android.app.Activity;

public class AdChaPingUtils {
    private static final AdChaPingUtils utils = new AdChaPingUtils();

    public static AdChaPingUtils getInstance() {
        return utils;
    }

    public void showAD(Activity activity, String adId, int adSpaceType) {
    }

    public void onDestory() {
    }
}
