/*
 * Turns an incoming broadcast into the digit-password check screen, copying the "pkg_name" extra
 * across so the screen gets the package being unlocked.
 */
package com.raldara.lxhmyys.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.raldara.lxhmyys.activity.CheckPwdDigitActivity;

/**
 * 数字密码广播接收器
 */
public class DigitReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("digit_recevier", "广播接收器打开数字密码校验");
        Intent mIntent = new Intent(context, CheckPwdDigitActivity.class);
        // NEW_TASK is needed because a receiver's Context is not an Activity.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.putExtra("pkg_name", intent.getStringExtra("pkg_name"));
        context.startActivity(mIntent);
    }
}
