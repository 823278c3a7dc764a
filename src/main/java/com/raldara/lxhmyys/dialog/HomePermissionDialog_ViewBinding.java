/*
 * Connects a HomePermissionDialog to its layout. It stores the two text views the dialog writes
 * permission details into, and sends taps on confirm_tv and cancel_tv to the dialog's click
 * handlers. unbind clears both fields and both listeners.
 */
package com.raldara.lxhmyys.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldara.lxhmyys.R;

public class HomePermissionDialog_ViewBinding implements Unbinder {
  private HomePermissionDialog target;

  private View confirmTv;

  private View cancelTv;

  public HomePermissionDialog_ViewBinding(HomePermissionDialog target) {
    // Looks views up from the dialog window's decor view, so the layout must already be on the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public HomePermissionDialog_ViewBinding(final HomePermissionDialog target, View source) {
    this.target = target;

    View view;
    // Both text views must exist in the layout and be TextViews. If either check fails, the lookup
    // throws with the quoted field name in its message.
    target.permission_name_tv = Utils.findRequiredViewAsType(source, R.id.permission_name_tv, "field 'permission_name_tv'", TextView.class);
    target.permission_desc_tv = Utils.findRequiredViewAsType(source, R.id.permission_desc_tv, "field 'permission_desc_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_tv, "method 'confirmClick'");
    confirmTv = view;
    // Debounced, so a double tap cannot send onRequest twice before the dialog closes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'cancelClick'");
    cancelTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    HomePermissionDialog target = this.target;
    // Clearing target first stops a repeated unbind from running again; the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, setPermissionCode would fail, because it writes to these fields without checking
    // them.
    target.permission_name_tv = null;
    target.permission_desc_tv = null;

    confirmTv.setOnClickListener(null);
    confirmTv = null;
    cancelTv.setOnClickListener(null);
    cancelTv = null;
  }
}
