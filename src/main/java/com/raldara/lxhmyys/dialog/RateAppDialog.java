package com.raldara.lxhmyys.dialog;

import android.content.Context;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.leon.base.base.BaseCenterDialog;
import com.raldara.lxhmyys.R;
import com.raldara.lxhmyys.listener.OnRateAppListener;

/**
 * Asks the user to rate the app; rate_tv hands over to the listener and closes.
 */
public class RateAppDialog extends BaseCenterDialog {

    private OnRateAppListener onRateAppListener;

    public RateAppDialog(Context context, OnRateAppListener onRateAppListener) {
        super(context);
        this.onRateAppListener = onRateAppListener;
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
    }

    @Override
    protected int getViewId() {
        return R.layout.dialog_rate_app;
    }

    @OnClick(R.id.rate_tv)
    public void rateClick() {
        if (onRateAppListener != null) {
            onRateAppListener.onRateApp();
        }
        this.dismiss();
    }
}
