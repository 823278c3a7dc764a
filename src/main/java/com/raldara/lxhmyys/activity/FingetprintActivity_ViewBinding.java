/*
 * Hooks the fingerprint settings screen's confirm, cancel and fingerprint-image clicks to the
 * activity's matching methods; no view is stored into the activity. unbind detaches all three
 * listeners and can run once.
 */
package com.raldara.lxhmyys.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldara.lxhmyys.R;

public class FingetprintActivity_ViewBinding implements Unbinder {
  private FingetprintActivity target;

  /**
   * Kept so unbind can remove the listener it set.
   */
  private View confirmView;

  private View cancelView;

  private View fingerView;

  public FingetprintActivity_ViewBinding(FingetprintActivity target) {
    // Searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FingetprintActivity_ViewBinding(final FingetprintActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the method, if the button id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'confirmClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'cancelClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.finger_iv, "method 'fingerClick'");
    fingerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fingerClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Unlike the other bindings this checks the field directly, since no activity fields need
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    fingerView.setOnClickListener(null);
    fingerView = null;
  }
}
