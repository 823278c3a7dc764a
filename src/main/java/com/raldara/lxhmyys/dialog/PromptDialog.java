package com.raldara.lxhmyys.dialog;

import android.content.Context;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.leon.base.base.BaseCenterDialog;
import com.raldara.lxhmyys.App;
import com.raldara.lxhmyys.R;

/**
 * Notice shown on the home screen until the user chooses "don't show again".
 */
public class PromptDialog extends BaseCenterDialog {

    public PromptDialog(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
    }

    @Override
    protected int getViewId() {
        return R.layout.dialog_prompt;
    }

    @OnClick(R.id.left_btn_tv)
    public void unShowClick() {
        // Stored for App.getPromptUnShow(), so the home screen no longer shows it.
        App.app.setPromptUnShow(true);
        this.dismiss();
    }

    @OnClick(R.id.right_btn_tv)
    public void knowClick() {
        this.dismiss();
    }
}
