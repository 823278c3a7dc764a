// Stand-in for the maker's base library (com.leon.base).
package com.leon.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.leon.base.listener.OnUserAgreeListener;

/**
 * Asks the user to accept the user agreement and privacy policy: 不同意 (android.R.id.button2) or
 * 同意 (android.R.id.button1); only these close it.
 */
public class UserAgreeDialog extends Dialog {
    private final OnUserAgreeListener onUserAgreeListener;

    public UserAgreeDialog(Context context, OnUserAgreeListener onUserAgreeListener) {
        super(context);
        this.onUserAgreeListener = onUserAgreeListener;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView title_tv = new TextView(context);
        title_tv.setId(android.R.id.title);
        title_tv.setText("用户协议和隐私政策");
        root.addView(title_tv);
        TextView message_tv = new TextView(context);
        message_tv.setId(android.R.id.message);
        message_tv.setText("请您阅读并同意《用户协议》和《隐私政策》后使用本应用。");
        message_tv.setPadding(0, pad, 0, pad);
        root.addView(message_tv);
        LinearLayout buttons = new LinearLayout(context);
        Button refuse = new Button(context);
        refuse.setId(android.R.id.button2);
        refuse.setText("不同意");
        refuse.setOnClickListener(v -> {
            dismiss();
            onUserAgreeListener.onRefuse();
        });
        buttons.addView(refuse, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button agree = new Button(context);
        agree.setId(android.R.id.button1);
        agree.setText("同意");
        agree.setOnClickListener(v -> {
            dismiss();
            onUserAgreeListener.onAgreen();
        });
        buttons.addView(agree, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
    }
}
