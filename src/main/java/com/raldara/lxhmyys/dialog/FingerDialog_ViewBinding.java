/*
 * Connects a FingerDialog to its layout. It fills the remark_tv field, attaches click handlers to
 * the check and settings buttons that call the dialog's own methods, and keeps the button views so
 * unbind can detach the handlers later.
 */
package com.raldara.lxhmyys.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldara.lxhmyys.R;

public class FingerDialog_ViewBinding implements Unbinder {
  private FingerDialog target;

  private View checkBtn;

  private View settingBtn;

  public FingerDialog_ViewBinding(FingerDialog target) {
    // The search root is the window's decor view, so the views can only be found once the dialog's
    // layout has been set on the window.
    this(target, target.getWindow().getDecorView());
  }

  public FingerDialog_ViewBinding(final FingerDialog target, View source) {
    this.target = target;

    View view;
    // The lookup fails with IllegalStateException if remark_tv is missing, and it also fails if
    // the view is not a TextView.
    target.remark_tv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remark_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.check_btn, "method 'checkBtnClick'");
    checkBtn = view;
    // The debouncing listener drops repeat clicks that come in before the earlier click has been
    // handled, which stops a double tap from running checkBtnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_btn, "method 'settingBtnClick'");
    settingBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    FingerDialog target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remark_tv = null;

    checkBtn.setOnClickListener(null);
    checkBtn = null;
    settingBtn.setOnClickListener(null);
    settingBtn = null;
  }
}
