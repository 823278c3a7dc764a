// Stand-in for the maker's base library (com.leon.base): the feedback screen, sending to the maker's server (here StandInServer).
package com.leon.base.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.leon.base.base.BaseResult;
import com.leon.base.listener.OnHttpListener;
import com.leon.base.utils.GsonUtil;
import com.leon.base.utils.HttpUtils;
import com.leon.base.widget.MyToast;

/** A text box and a send button; the server's answer, a refusal too, is shown as a toast. Views are built in code. */
public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("意见反馈");
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        EditText content_et = new EditText(this);
        content_et.setId(android.R.id.edit);
        content_et.setHint("请输入您的意见或建议");
        content_et.setGravity(Gravity.TOP);
        content_et.setMinLines(5);
        root.addView(content_et);
        Button send_btn = new Button(this);
        send_btn.setId(android.R.id.button1);
        send_btn.setText("提交");
        root.addView(send_btn);
        setContentView(root);

        send_btn.setOnClickListener(v -> {
            HttpUtils.getInstance().feedback(this, content_et.getText().toString(), new OnHttpListener() {
                @Override
                public void onSuccess(String result) {
                    BaseResult baseResult = GsonUtil.stringToObject(result, BaseResult.class);
                    if (baseResult == null) {
                        MyToast.show(FeedbackActivity.this, "服务器错误");
                        return;
                    }
                    if (baseResult.getCode() == 0) content_et.setText("");
                    MyToast.show(FeedbackActivity.this, baseResult.getMsg());
                }

                @Override
                public void onError(Throwable throwable) {
                    MyToast.show(FeedbackActivity.this, throwable.toString());
                }
            });
        });
    }
}
