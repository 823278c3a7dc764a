// Stand-in for the maker's base library (com.leon.base).
package com.leon.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A note at the top of the screen telling why a permission is asked for (android.R.id.title / message). */
public class PermissionDialog extends Dialog {
    private final LinearLayout root;
    private final TextView name_tv;
    private final TextView desc_tv;

    public PermissionDialog(Context context) {
        super(context);
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        name_tv = new TextView(context);
        name_tv.setId(android.R.id.title);
        root.addView(name_tv);
        desc_tv = new TextView(context);
        desc_tv.setId(android.R.id.message);
        root.addView(desc_tv);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(root);
        Window window = getWindow();
        window.setGravity(Gravity.TOP);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void setPermission(String name, String desc) {
        name_tv.setText(name);
        desc_tv.setText(desc);
    }
}
