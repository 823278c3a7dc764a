package com.raldara.lxhmyys.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.leon.base.base.BaseActivity;
import com.raldara.lxhmyys.App;
import com.raldara.lxhmyys.R;

/**
 * Plays the video at the "url" extra under the "title" extra.
 */
public class VideoActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.jz_video)
    JzvdStd jz_video;
    @BindView(R.id.back_iv)
    ImageView back_iv;

    @Override
    protected int getViewId() {
        return R.layout.activity_video;
    }

    @Override
    protected void initViews() {
        App.app.addActivity(this);
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra("title");
        title_tv.setText(title);
        jz_video.setUp(getIntent().getStringExtra("url"), title);
        back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player is released whenever the screen is left.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.app.removeActivity(this);
    }
}
