/*
 * Shows a centred custom toast carrying an error message. Both public entry points differ only in
 * duration and pass into the private three-argument show, which inflates the error layout, puts
 * the text into its text view and displays it.
 */
package com.raldara.lxhmyys.toast;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.raldara.lxhmyys.R;

public class ErrorToast {

    public static void show(Context context, String content) {
        show(context, content, Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, String content) {
        show(context, content, Toast.LENGTH_LONG);
    }

    private static void show(Context context, String content, int duration) {
        // A null or empty message is replaced by a fixed placeholder text, so the toast never
        // appears blank.
        if (TextUtils.isEmpty(content)) {
            content = "吐司消息为空";
        }
        View view = LayoutInflater.from(context).inflate(R.layout.widget_toast_error, null);
        TextView toast_tv = view.findViewById(R.id.toast_tv);
        toast_tv.setText(content);
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(duration);
        toast.setView(view);
        toast.show();
    }

}
