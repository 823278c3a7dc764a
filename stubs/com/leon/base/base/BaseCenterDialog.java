// Stand-in for the maker's base library (com.leon.base).
package com.leon.base.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/** A dialog in the centre of the screen, 80% of its width, showing the layout of getViewId(). */
public abstract class BaseCenterDialog extends Dialog {

    public BaseCenterDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getViewId());
        place(getWindow());
        init();
    }

    /** Where the dialog sits; the other base dialogs place it their way. */
    protected void place(Window window) {
        window.setGravity(Gravity.CENTER);
        window.setLayout(getContext().getResources().getDisplayMetrics().widthPixels * 4 / 5,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    protected abstract int getViewId();

    /** Runs once the layout is set. */
    protected void init() {
    }
}
