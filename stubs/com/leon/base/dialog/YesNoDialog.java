// Stand-in for the maker's base library (com.leon.base).
package com.leon.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.leon.base.listener.OnYesNoListener;

/** A question with 取消 / 确定 (android.R.id.button2 / button1); either button closes it. */
public class YesNoDialog extends Dialog {
    private final LinearLayout root;
    private final TextView title_tv;

    public YesNoDialog(Context context, OnYesNoListener onYesNoListener) {
        super(context);
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        title_tv = new TextView(context);
        title_tv.setId(android.R.id.title);
        title_tv.setGravity(Gravity.CENTER);
        title_tv.setPadding(0, 0, 0, pad);
        root.addView(title_tv);
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setId(android.R.id.button2);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> {
            dismiss();
            onYesNoListener.onCancel();
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button confirm = new Button(context);
        confirm.setId(android.R.id.button1);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            dismiss();
            onYesNoListener.onConfirm();
        });
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(root);
    }

    public void setTitle(String title) {
        title_tv.setText(title);
    }
}
