// Stand-in for the maker's base library (com.leon.base).
package com.leon.base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import com.leon.base.listener.OnUserAgreeListener;
import com.leon.base.listener.OnYesNoListener;

/**
 * Asks the user to accept the user agreement and privacy policy: 不同意 (android.R.id.button2) or
 * 同意 (android.R.id.button1); only these close it.
 */
public class UserAgreeDialog extends YesNoDialog {

    public UserAgreeDialog(Context context, OnUserAgreeListener onUserAgreeListener) {
        super(context, new OnYesNoListener() {
            @Override
            public void onConfirm() {
                onUserAgreeListener.onAgreen();
            }

            @Override
            public void onCancel() {
                onUserAgreeListener.onRefuse();
            }
        });
        setCancelable(false);
        setTitle("用户协议和隐私政策\n\n请您阅读并同意《用户协议》和《隐私政策》后使用本应用。");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Button) findViewById(android.R.id.button2)).setText("不同意");
        ((Button) findViewById(android.R.id.button1)).setText("同意");
    }
}
