/*
 * Connects the gesture-password edit screen to its layout: it fills the activity's gesture lock
 * view and notice text fields and sends back-image clicks to backClick. unbind undoes it and can
 * run once.
 */
package com.raldara.lxhmyys.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangnan.library.GestureLockView;
import com.raldara.lxhmyys.R;

public class EditPwdGestureActivity_ViewBinding implements Unbinder {
  private EditPwdGestureActivity target;

  private View backView;

  public EditPwdGestureActivity_ViewBinding(EditPwdGestureActivity target) {
    // Uses the window's decor view as the search root, which needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  public EditPwdGestureActivity_ViewBinding(final EditPwdGestureActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.gesture_lock_view = Utils.findRequiredViewAsType(source, R.id.gesture_lock_view, "field 'gesture_lock_view'", GestureLockView.class);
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
    EditPwdGestureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gesture_lock_view = null;
    target.notify_tv = null;

    // Clearing the listener releases the view's hold on the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
