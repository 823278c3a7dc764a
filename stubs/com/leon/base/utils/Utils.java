// Stand-in for the maker's base library (com.leon.base).
package com.leon.base.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.leon.base.widget.MyToast;

public class Utils {
    private static final Utils utils = new Utils();

    public static Utils getInstance() {
        return utils;
    }

    /** Puts the text on the clipboard. */
    public void copy(String text, Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /** Opens this app's page in an app store to rate it (store stand-in: nothing is rated here). */
    public void pingJiaApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            MyToast.show(activity, "未找到应用市场");
        }
    }
}
