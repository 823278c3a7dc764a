// Stand-in for the maker's base library (com.leon.base).
package com.leon.base.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.leon.base.event.MarketCommentRemoveAdEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Sets the layout of getViewId(), then runs initDialogs() and initViews(). The screen is registered
 * with EventBus from onCreate to onDestroy.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getViewId());
        initDialogs();
        initViews();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    protected abstract int getViewId();

    protected void initDialogs() {
    }

    protected abstract void initViews();

    /** Hides the screen's ads; screens without ads keep this empty default. */
    protected void shieldCloseAd() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMarketCommentRemoveAdEvent(MarketCommentRemoveAdEvent event) {
        shieldCloseAd();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /** true: dark status bar icons and text; false: light ones. */
    protected void setStatusBarFontColor(boolean dark) {
        View decorView = getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
