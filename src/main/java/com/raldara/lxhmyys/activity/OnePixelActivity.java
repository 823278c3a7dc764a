/*
 * Shows an activity whose window is shrunk to a single pixel in the top-left corner and logs each
 * lifecycle step under one tag. onCreate registers it with App and onDestroy removes it, keeping
 * App's activity tracking paired.
 */
package com.raldara.lxhmyys.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.raldara.lxhmyys.App;

public class OnePixelActivity extends AppCompatActivity {

    private static final String TAG = "one_pixel_aty";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.app.addActivity(this);
        Window window = getWindow();
        // Gravity LEFT|TOP makes the x and y offsets count from the top-left corner, so x = y = 0
        // with a 1 by 1 size pins the window to the very corner.
        window.setGravity(Gravity.LEFT|Gravity.TOP);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.x = 0;
        layoutParams.y = 0;
        layoutParams.height = 1;
        layoutParams.width = 1;
        window.setAttributes(layoutParams);
        Log.e(TAG,"onCreate");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.app.removeActivity(this);
        Log.e(TAG,"onDestroy");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e(TAG,"onStop");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG,"onPause");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e(TAG,"onStart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e(TAG,"onResume");
    }

}
