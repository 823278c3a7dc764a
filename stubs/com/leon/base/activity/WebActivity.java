// Stand-in for the maker's base library (com.leon.base).
package com.leon.base.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Shows the "title" extra above a WebView that loads the "url" extra. Views are built in code. */
public class WebActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title_tv = new TextView(this);
        title_tv.setId(android.R.id.title);
        title_tv.setGravity(Gravity.CENTER);
        title_tv.setPadding(pad, pad, pad, pad);
        title_tv.setText(getIntent().getStringExtra("title"));
        root.addView(title_tv);
        WebView webView = new WebView(this);
        // Links open inside this screen, not in a browser.
        webView.setWebViewClient(new WebViewClient());
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
