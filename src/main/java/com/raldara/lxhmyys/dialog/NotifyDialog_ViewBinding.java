/*
 * Connects a NotifyDialog to its layout. It fills notify_tv and sends confirm taps to
 * confirmClick. unbind clears the field and the listener again.
 */
package com.raldara.lxhmyys.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldara.lxhmyys.R;

public class NotifyDialog_ViewBinding implements Unbinder {
  private NotifyDialog target;

  private View confirmBtn;

  public NotifyDialog_ViewBinding(NotifyDialog target) {
    // The decor view of the dialog's window is the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public NotifyDialog_ViewBinding(final NotifyDialog target, View source) {
    this.target = target;

    View view;
    // If notify_tv is missing or not a TextView, the lookup throws, and the message names the
    // field.
    target.notify_tv = Utils.findRequiredViewAsType(source, R.id.notify_tv, "field 'notify_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'confirmClick'");
    confirmBtn = view;
    // Repeated taps that come in before the first has been handled are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick();
      }
    });
  }

  @Override
  public void unbind() {
    NotifyDialog target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notify_tv = null;

    confirmBtn.setOnClickListener(null);
    confirmBtn = null;
  }
}
