package com.raldara.lxhmyys.activity;

import android.content.pm.PackageManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.leon.base.base.BaseActivity;
import com.raldara.lxhmyys.App;
import com.raldara.lxhmyys.R;

/**
 * 关于我们：shows the app's version name.
 */
public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.version_tv)
    TextView version_tv;

    @Override
    protected int getViewId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initViews() {
        App.app.addActivity(this);
        ButterKnife.bind(this);
        try {
            version_tv.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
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
