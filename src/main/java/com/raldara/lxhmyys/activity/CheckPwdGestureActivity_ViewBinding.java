/*
 * Binds the activity's gesture lock view, looked up in the window's decor view unless another root
 * is given; findRequiredViewAsType fails if the id is missing or has another type.
 */
package com.raldara.lxhmyys.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangnan.library.GestureLockView;
import com.raldara.lxhmyys.R;

public class CheckPwdGestureActivity_ViewBinding implements Unbinder {
    private CheckPwdGestureActivity target;

    public CheckPwdGestureActivity_ViewBinding(CheckPwdGestureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CheckPwdGestureActivity_ViewBinding(CheckPwdGestureActivity target, View source) {
        this.target = target;

        target.gesture_lock_view = Utils.findRequiredViewAsType(source, R.id.gesture_lock_view, "field 'gesture_lock_view'", GestureLockView.class);
    }

    @Override
    public void unbind() {
        CheckPwdGestureActivity target = this.target;
        // A second unbind throws here, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gesture_lock_view = null;
    }
}
