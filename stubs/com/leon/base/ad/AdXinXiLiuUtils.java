// Stand-in for the maker's base library (com.leon.base): feed ads; this stand-in shows none.
package com.leon.base.ad;

import android.app.Activity;
import android.widget.FrameLayout;

public class AdXinXiLiuUtils {
    private static final AdXinXiLiuUtils utils = new AdXinXiLiuUtils();

    public static AdXinXiLiuUtils getInstance() {
        return utils;
    }

    /** The ad would go into adLayout; it stays empty. */
    public void showAd(Activity activity, String adId, int adSpaceType, FrameLayout adLayout) {
    }
}
