/*
 * Bottom dialog with no behaviour of its own; it only gives BaseBottomDialog the
 * dialog_cover_digit layout to show.
 */
package com.raldara.lxhmyys.dialog;

import android.content.Context;

import com.leon.base.base.BaseBottomDialog;
import com.raldara.lxhmyys.R;

public class CoverDigitDialog extends BaseBottomDialog {

    public CoverDigitDialog(Context context) {
        super(context);
    }

    @Override
    protected int getViewId() {
        return R.layout.dialog_cover_digit;
    }
}
