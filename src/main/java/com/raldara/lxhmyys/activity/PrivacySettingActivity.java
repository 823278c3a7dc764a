package com.raldara.lxhmyys.activity;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.leon.base.base.BaseActivity;
import com.leon.base.utils.SPUtils;
import com.raldara.lxhmyys.App;
import com.raldara.lxhmyys.R;

/**
 * 隐私设置：one row that switches the personalised recommendation on and off.
 */
public class PrivacySettingActivity extends BaseActivity {

    @BindView(R.id.switch_iv)
    ImageView switch_iv;

    @Override
    protected int getViewId() {
        return R.layout.activity_privacy_setting;
    }

    @Override
    protected void initViews() {
        App.app.addActivity(this);
        ButterKnife.bind(this);
        switchStatus();
    }

    @OnClick(R.id.switch_iv)
    public void switchClick() {
        // The stored flag is flipped and the icon redrawn from it, as in SettingActivity.
        SPUtils.getInstance(this).setRecommendSwitch(!SPUtils.getInstance(this).getRecommendSwitch());
        switchStatus();
    }

    private void switchStatus() {
        switch_iv.setImageDrawable(getResources().getDrawable(SPUtils.getInstance(this).getRecommendSwitch() ?
                R.mipmap.switch_open : R.mipmap.switch_close));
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
