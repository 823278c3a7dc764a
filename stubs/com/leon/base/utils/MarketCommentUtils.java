// Stand-in for the maker's base library (com.leon.base): the app-store comment; opens the store page only, nothing is paid or rated.
package com.leon.base.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.leon.base.widget.MyToast;

public class MarketCommentUtils {
    private static final MarketCommentUtils instance = new MarketCommentUtils();

    public static MarketCommentUtils getInstance() {
        return instance;
    }

    /** Opens this package's store page; the caller sees the return in onActivityResult (request 1001). */
    public void marketComment(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        try {
            activity.startActivityForResult(intent, 1001);
        } catch (ActivityNotFoundException e) {
            // No store here: the jump did not happen, so no return may count as a comment.
            SPUtils.getInstance(activity).setMarketCommentFloatJumping(false);
            MyToast.show(activity, "未找到应用市场");
        }
    }
}
