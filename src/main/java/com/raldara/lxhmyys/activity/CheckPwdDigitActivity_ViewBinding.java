/*
 * Binds CheckPwdDigitActivity's digit_lock_view to its view in the layout. unbind clears that
 * field and throws when called twice.
 */
package com.raldara.lxhmyys.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldara.lxhmyys.R;
import com.raldara.lxhmyys.widget.DigitLockView;

public class CheckPwdDigitActivity_ViewBinding implements Unbinder {
  private CheckPwdDigitActivity target;

  @UiThread
  public CheckPwdDigitActivity_ViewBinding(CheckPwdDigitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckPwdDigitActivity_ViewBinding(CheckPwdDigitActivity target, View source) {
    this.target = target;

    // Throws at bind time when the layout has no digit_lock_view of type DigitLockView.
    target.digit_lock_view = Utils.findRequiredViewAsType(source, R.id.digit_lock_view, "field 'digit_lock_view'", DigitLockView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckPwdDigitActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.digit_lock_view = null;
  }
}
