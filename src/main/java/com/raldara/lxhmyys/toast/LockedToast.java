/*
 * Displays the locked-state toast layout near the bottom of the screen, raised by the dp_40
 * dimension, for the short duration. It takes no text, so everything it shows comes from the
 * layout.
 */
package com.raldara.lxhmyys.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.raldara.lxhmyys.R;

public class LockedToast {

    public static void show(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.widget_toast_locked, null);
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.BOTTOM, 0, (int) context.getResources().getDimension(R.dimen.dp_40));
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }

}
