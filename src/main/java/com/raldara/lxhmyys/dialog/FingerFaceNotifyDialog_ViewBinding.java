/*
 * Attaches the cancel and confirm buttons of a FingerFaceNotifyDialog to its click handler methods
 * and keeps both button views so unbind can remove the handlers. No fields of the dialog are
 * filled here.
 */
package com.raldara.lxhmyys.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldara.lxhmyys.R;

public class FingerFaceNotifyDialog_ViewBinding implements Unbinder {
  private FingerFaceNotifyDialog target;

  private View cancelBtn;

  private View confirmBtn;

  public FingerFaceNotifyDialog_ViewBinding(FingerFaceNotifyDialog target) {
    // Uses the dialog window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public FingerFaceNotifyDialog_ViewBinding(final FingerFaceNotifyDialog target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming cancelClick in the message, if the layout has no
    // cancel_btn.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'cancelClick'");
    cancelBtn = view;
    // Debounced, so a rapid second tap does not dismiss the dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'confirmClick'");
    confirmBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick();
      }
    });
  }

  @Override
  public void unbind() {
    FingerFaceNotifyDialog target = this.target;
    // target doubles as the bound flag; once it is null, calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener is removed before its reference is dropped, so the buttons no longer hold the
    // dialog.
    cancelBtn.setOnClickListener(null);
    cancelBtn = null;
    confirmBtn.setOnClickListener(null);
    confirmBtn = null;
  }
}
