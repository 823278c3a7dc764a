/*
 * Connects a PermissionCheckDialog to its layout. It fills permission_tv and sends taps on the
 * cancel and confirm buttons to the matching dialog methods. It keeps both button views so unbind
 * can detach them.
 */
package com.raldara.lxhmyys.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldara.lxhmyys.R;

public class PermissionCheckDialog_ViewBinding implements Unbinder {
  private PermissionCheckDialog target;

  private View cancelBtn;

  private View confirmBtn;

  public PermissionCheckDialog_ViewBinding(PermissionCheckDialog target) {
    // Uses the window's decor view as the search root, so the dialog's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public PermissionCheckDialog_ViewBinding(final PermissionCheckDialog target, View source) {
    this.target = target;

    View view;
    // The lookup throws if permission_tv is missing or is not a TextView, and it names the field
    // in the message.
    target.permission_tv = Utils.findRequiredViewAsType(source, R.id.permission_tv, "field 'permission_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'cancelClick'");
    cancelBtn = view;
    // The debouncing listener stops a quick double tap from running cancelClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'confirmClick'");
    confirmBtn = view;
    // Debounced in the same way, so onPermissionCheck fires once per handled tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick();
      }
    });
  }

  @Override
  public void unbind() {
    PermissionCheckDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null first, so calling unbind a second time throws instead of repeating the
    // cleanup.
    this.target = null;

    target.permission_tv = null;

    cancelBtn.setOnClickListener(null);
    cancelBtn = null;
    confirmBtn.setOnClickListener(null);
    confirmBtn = null;
  }
}
