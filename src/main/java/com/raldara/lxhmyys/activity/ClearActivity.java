/*
 * Storage screen showing cache and data sizes from CacheUtils; tapping a row clears that category
 * and rewrites only its own label.
 */
package com.raldara.lxhmyys.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.leon.base.base.BaseActivity;
import com.raldara.lxhmyys.App;
import com.raldara.lxhmyys.R;
import com.raldara.lxhmyys.utils.CacheUtils;

public class ClearActivity extends BaseActivity {

    @BindView(R.id.cache_tv)
    TextView cache_tv;
    @BindView(R.id.total_tv)
    TextView total_tv;

    @Override
    protected int getViewId() {
        return R.layout.activity_clear;
    }

    @Override
    protected void initViews() {
        App.app.addActivity(this);
        ButterKnife.bind(this);
        // Both labels are filled once at start; afterwards each is refreshed only by its own clear
        // action.
        cacheData();
        totalData();
    }

    @OnClick(R.id.cache_layout)
    public void cacheClearClick() {
        CacheUtils.getInstance().clearCache(this);
        // Re-read after clearing so the label shows the size left over.
        cacheData();
    }

    @OnClick(R.id.total_layout)
    public void totalClearClick() {
        CacheUtils.getInstance().clearTotal(this);
        totalData();
    }

    private void cacheData() {
        // The text is the label prefix followed by whatever getCacheDataSize returns.
        cache_tv.setText("缓存：" + CacheUtils.getInstance().getCacheDataSize(this));
    }

    private void totalData() {
        total_tv.setText("数据：" + CacheUtils.getInstance().getTotalDataSize(this));
    }

    @OnClick(R.id.back_iv)
    public void backClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.app.removeActivity(this);
    }
}
