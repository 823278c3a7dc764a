package com.raldara.lxhmyys.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldara.lxhmyys.R;

/**
 * Wires RateAppDialog's rate_tv click.
 */
public class RateAppDialog_ViewBinding implements Unbinder {
  private RateAppDialog target;

  private View rateTv;

  public RateAppDialog_ViewBinding(RateAppDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public RateAppDialog_ViewBinding(final RateAppDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rate_tv, "method 'rateClick'");
    rateTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rateClick();
      }
    });
  }

  @Override
  public void unbind() {
    RateAppDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    rateTv.setOnClickListener(null);
    rateTv = null;
  }
}
