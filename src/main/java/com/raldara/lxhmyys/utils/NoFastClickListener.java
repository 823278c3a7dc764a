/*
 * Click listener that passes a click on to onSingleClick only when more than timeInterval
 * milliseconds (1000 by default) have passed since the last click it passed on.
 */
package com.raldara.lxhmyys.utils;

import android.view.View;

public abstract class NoFastClickListener implements View.OnClickListener {

    private long mLastClickTime;

    private long timeInterval = 1000;

    public NoFastClickListener() {
    }

    public NoFastClickListener(long interval) {
        this.timeInterval = interval;
    }

    @Override
    public void onClick(View v) {
        long nowTime = System.currentTimeMillis();
        // mLastClickTime starts at 0 and is updated only for clicks that are passed on, so ignored
        // clicks do not extend the wait.
        if ((nowTime - mLastClickTime) > timeInterval) {
            onSingleClick();
            mLastClickTime = nowTime;
        }
    }

    protected abstract void onSingleClick();

}
