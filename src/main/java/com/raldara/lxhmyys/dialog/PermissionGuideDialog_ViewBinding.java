package com.raldara.lxhmyys.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldara.lxhmyys.R;

/**
 * Wires PermissionGuideDialog's confirm_tv click.
 */
public class PermissionGuideDialog_ViewBinding implements Unbinder {
  private PermissionGuideDialog target;

  private View confirmTv;

  public PermissionGuideDialog_ViewBinding(PermissionGuideDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PermissionGuideDialog_ViewBinding(final PermissionGuideDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.confirm_tv, "method 'confirmClick'");
    confirmTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick();
      }
    });
  }

  @Override
  public void unbind() {
    PermissionGuideDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    confirmTv.setOnClickListener(null);
    confirmTv = null;
  }
}
