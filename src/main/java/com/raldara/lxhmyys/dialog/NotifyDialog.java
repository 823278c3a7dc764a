/*
 * Centered dialog that shows a message set by the caller and closes when its confirm button is
 * pressed.
 */
package com.raldara.lxhmyys.dialog;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.leon.base.base.BaseCenterDialog;
import com.raldara.lxhmyys.R;

public class NotifyDialog extends BaseCenterDialog {

    @BindView(R.id.notify_tv)
    TextView notify_tv;

    public NotifyDialog(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
    }

    @Override
    protected int getViewId() {
        return R.layout.dialog_notify;
    }

    public void setNotify(String notifyText) {
        // Before init has bound the views, notify_tv is null and the text is silently dropped, so
        // set the message only after binding.
        if (notify_tv != null) {
            notify_tv.setText(notifyText);
        }
    }

    @OnClick(R.id.confirm_btn)
    public void confirmClick() {
        this.dismiss();
    }
}
