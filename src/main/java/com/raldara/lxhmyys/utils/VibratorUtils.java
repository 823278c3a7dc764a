/*
 * Plays a 300 ms vibration on request, but only while the preference switch read from AppSPUtils
 * is on. One shared instance fetches the system Vibrator on first use and keeps it.
 */
package com.raldara.lxhmyys.utils;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.raldara.lxhmyys.App;

/**
 * 震动管理器
 */
public class VibratorUtils {
    private static VibratorUtils utils;
    private Vibrator vibrator;

    public static VibratorUtils getInstance() {
        if (null == utils) {
            synchronized (VibratorUtils.class) {
                utils = new VibratorUtils();
            }
        }
        return utils;
    }

    public void vibrate() {
        if (AppSPUtils.getInstance().getVibratorSwitch()) {
            if (vibrator == null) {
                vibrator = (Vibrator) App.app.getSystemService(Context.VIBRATOR_SERVICE);
            }
            // From API 26 a one-shot VibrationEffect at default amplitude is used; older releases
            // take the plain duration overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(300L);
            }
        }
    }
}
