/*
 * Binds PasswordModelActivity for ButterKnife: the constructor assigns the two check-mark
 * ImageViews and attaches click handlers for the digit row, gesture row, confirm button and back
 * button. None of these four clickable views is an activity field, so each is kept in its own
 * field here, letting unbind detach all four listeners; unbind also nulls the two image fields and
 * the target, and a second call throws.
 */
package com.raldara.lxhmyys.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldara.lxhmyys.R;

public class PasswordModelActivity_ViewBinding implements Unbinder {
  private PasswordModelActivity target;

  private View shuZiLayoutView;

  private View tuAnLayoutView;

  private View confirmView;

  private View backView;

  public PasswordModelActivity_ViewBinding(PasswordModelActivity target) {
    // The decor view of the activity window is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public PasswordModelActivity_ViewBinding(final PasswordModelActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field, if shu_zi_select_iv is missing or not an ImageView.
    target.shu_zi_select_iv = Utils.findRequiredViewAsType(source, R.id.shu_zi_select_iv, "field 'shu_zi_select_iv'", ImageView.class);
    target.tu_an_select_iv = Utils.findRequiredViewAsType(source, R.id.tu_an_select_iv, "field 'tu_an_select_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shu_zi_layout, "method 'shuZiClick'");
    shuZiLayoutView = view;
    // Debouncing keeps a quick double tap from running shuZiClick twice; the other three handlers
    // behave the same.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shuZiClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tu_an_layout, "method 'tuAnClick'");
    tuAnLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tuAnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_tv, "method 'confirmClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick();
      }
    });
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
    PasswordModelActivity target = this.target;
    // target is cleared before the fields, so this check rejects any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shu_zi_select_iv = null;
    target.tu_an_select_iv = null;

    shuZiLayoutView.setOnClickListener(null);
    shuZiLayoutView = null;
    tuAnLayoutView.setOnClickListener(null);
    tuAnLayoutView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
