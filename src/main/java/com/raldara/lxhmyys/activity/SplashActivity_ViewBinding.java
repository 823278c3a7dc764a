/*
 * Looks up ad_layout and splash_pb_view from the given root and stores them in SplashActivity's
 * fields; unbind sets both back to null, and a second unbind throws IllegalStateException.
 */
package com.raldara.lxhmyys.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leon.base.widget.SplashProgressBarView;
import com.raldara.lxhmyys.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.ad_layout = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'ad_layout'", FrameLayout.class);
    // The type check throws if splash_pb_view in the layout is not a SplashProgressBarView.
    target.splash_pb_view = Utils.findRequiredViewAsType(source, R.id.splash_pb_view, "field 'splash_pb_view'", SplashProgressBarView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ad_layout = null;
    target.splash_pb_view = null;
  }
}
