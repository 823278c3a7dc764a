/*
 * Turns an incoming broadcast into the gesture-password check screen, passing the "pkg_name" extra
 * through unchanged.
 */
package com.raldara.lxhmyys.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.raldara.lxhmyys.activity.CheckPwdGestureActivity;

/**
 * 手势密码广播接收器
 */
public class GestureReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("gesture_receiver", "广播接收器打开手势密码校验");
        Intent mIntent = new Intent(context, CheckPwdGestureActivity.class);
        // Starting an Activity from a receiver's non-Activity Context requires NEW_TASK.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.putExtra("pkg_name", intent.getStringExtra("pkg_name"));
        context.startActivity(mIntent);

    }
}
