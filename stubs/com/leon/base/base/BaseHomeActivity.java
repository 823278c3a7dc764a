// Stand-in for the maker's base library (com.leon.base).
package com.leon.base.base;

import android.content.Intent;
import android.widget.FrameLayout;

/**
 * Base of the home screens. Its subclasses may be bases themselves that leave the layout and views
 * to their own subclasses, so getViewId() and initViews() have defaults here; a screen that opens
 * overrides both.
 */
public class BaseHomeActivity extends BaseActivity {

    @Override
    protected int getViewId() {
        return 0;
    }

    @Override
    protected void initViews() {
    }

    /** The home banner ad; the ad stand-in shows nothing in it. */
    protected void setAdLayout(FrameLayout adLayout) {
    }

    protected void startActivityResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }
}
