// Stand-in for the maker's base library (com.leon.base).
package com.leon.base.base;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/** A dialog at the bottom of the screen, full width, showing the layout of getViewId(). */
public abstract class BaseBottomDialog extends BaseCenterDialog {

    public BaseBottomDialog(Context context) {
        super(context);
    }

    @Override
    protected void place(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
