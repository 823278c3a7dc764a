/*
 * Logs a message for device unlock, boot completed, screen on, screen off and shutdown broadcasts;
 * any other action reaches the default branch and is ignored. The String switch compares actions
 * with equals, so each case matches only the exact framework action string.
 */
package com.raldara.lxhmyys.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class BootReceiver extends BroadcastReceiver {

    private final String TAG = "boot_receiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
        }

        switch (intent.getAction()) {

            case Intent.ACTION_USER_PRESENT:
                Log.d(TAG, "手机解锁");
                break;

            case Intent.ACTION_BOOT_COMPLETED:
                Log.d(TAG, "手机开机了");
                break;

            case Intent.ACTION_SCREEN_ON:
                Log.d(TAG, "亮屏");
                break;

            case Intent.ACTION_SCREEN_OFF:
                Log.d(TAG, "息屏");
                break;

            case Intent.ACTION_SHUTDOWN:
                Log.d(TAG, "手机关机了");

                break;

            default:
                break;

        }

    }
}
