package com.raldara.lxhmyys.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldara.lxhmyys.R;

/**
 * Wires PromptDialog's two buttons.
 */
public class PromptDialog_ViewBinding implements Unbinder {
  private PromptDialog target;

  private View leftBtnTv;

  private View rightBtnTv;

  public PromptDialog_ViewBinding(PromptDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PromptDialog_ViewBinding(final PromptDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left_btn_tv, "method 'unShowClick'");
    leftBtnTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unShowClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_btn_tv, "method 'knowClick'");
    rightBtnTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.knowClick();
      }
    });
  }

  @Override
  public void unbind() {
    PromptDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    leftBtnTv.setOnClickListener(null);
    leftBtnTv = null;
    rightBtnTv.setOnClickListener(null);
    rightBtnTv = null;
  }
}
