/*
 * Wires the digit-password edit screen to its layout: it looks up the digit lock view and the
 * notice text into the activity's fields, and makes the back image call backClick. unbind reverses
 * this and may run only once.
 */
package com.raldara.lxhmyys.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldara.lxhmyys.R;
import com.raldara.lxhmyys.widget.DigitLockView;

public class EditPwdDigitActivity_ViewBinding implements Unbinder {
  private EditPwdDigitActivity target;

  private View backView;

  public EditPwdDigitActivity_ViewBinding(EditPwdDigitActivity target) {
    // Searches from the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public EditPwdDigitActivity_ViewBinding(final EditPwdDigitActivity target, View source) {
    this.target = target;

    View view;
    target.digit_lock_view = Utils.findRequiredViewAsType(source, R.id.digit_lock_view, "field 'digit_lock_view'", DigitLockView.class);
    target.notify_tv = Utils.findRequiredViewAsType(source, R.id.notify_tv, "field 'notify_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'backClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    EditPwdDigitActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.digit_lock_view = null;
    target.notify_tv = null;

    // Removing the listener drops the view's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
