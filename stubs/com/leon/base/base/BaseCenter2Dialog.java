// Stand-in for the maker's base library (com.leon.base).
package com.leon.base.base;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/** A dialog in the centre of the screen, as wide as its layout, showing the layout of getViewId(). */
public abstract class BaseCenter2Dialog extends BaseCenterDialog {

    public BaseCenter2Dialog(Context context) {
        super(context);
    }

    @Override
    protected void place(Window window) {
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
