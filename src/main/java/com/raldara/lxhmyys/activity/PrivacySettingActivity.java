package com.raldara.lxhmyys.activity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.leon.base.base.BaseActivity;
import com.raldara.lxhmyys.App;
import com.raldara.lxhmyys.R;

/**
 * 隐私设置：the screen SettingActivity's privacy row opens, with its title and back button.
 */
public class PrivacySettingActivity extends BaseActivity {

    @Override
    protected int getViewId() {
        return R.layout.activity_privacy_setting;
    }

    @Override
    protected void initViews() {
        App.app.addActivity(this);
        ButterKnife.bind(this);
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
