// Stand-in for the maker's base library (com.leon.base).
package com.leon.base.base;

import android.app.Application;

public class BaseApp extends Application {
    public static BaseApp app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }

    /** Closes the ad screens; the ad stand-ins open none, so there is nothing to close. */
    public void finishAdActivity() {
    }
}
