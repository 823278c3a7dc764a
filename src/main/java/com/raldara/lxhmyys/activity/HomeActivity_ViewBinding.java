/*
 * Connects HomeActivity's layout to its fields and click handlers. The constructor finds each view
 * by id, checks its type and assigns it, then attaches debounced listeners that call appListClck
 * and settingClick. unbind clears those fields and listeners and may run only once, because a
 * second call finds target null and throws.
 */
package com.raldara.lxhmyys.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.leon.base.widget.DragMenuView;
import com.raldara.lxhmyys.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View view7f090057;

  private View view7f0904fa;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // With no source given, lookups start from the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    target.locked_rc = Utils.findRequiredViewAsType(source, R.id.locked_rc, "field 'locked_rc'", RecyclerView.class);
    target.unlock_rc = Utils.findRequiredViewAsType(source, R.id.unlock_rc, "field 'unlock_rc'", RecyclerView.class);
    // app_list_cv is both a field and a click target, so it is looked up once, cast, and kept in
    // view7f090057 for unbind.
    view = Utils.findRequiredView(source, R.id.app_list_cv, "field 'app_list_cv' and method 'appListClck'");
    target.app_list_cv = Utils.castView(view, R.id.app_list_cv, "field 'app_list_cv'", CardView.class);
    view7f090057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.appListClck();
      }
    });
    target.ad_layout = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'ad_layout'", FrameLayout.class);
    target.bottom_ad_layout = Utils.findRequiredViewAsType(source, R.id.bottom_ad_layout, "field 'bottom_ad_layout'", FrameLayout.class);
    target.float_menu = Utils.findRequiredViewAsType(source, R.id.float_menu, "field 'float_menu'", DragMenuView.class);
    // setting_iv has only a click handler; no field is assigned, but the view is kept so unbind
    // can remove the listener.
    view = Utils.findRequiredView(source, R.id.setting_iv, "method 'settingClick'");
    view7f0904fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locked_rc = null;
    target.unlock_rc = null;
    target.app_list_cv = null;
    target.ad_layout = null;
    target.bottom_ad_layout = null;
    target.float_menu = null;

    view7f090057.setOnClickListener(null);
    view7f090057 = null;
    view7f0904fa.setOnClickListener(null);
    view7f0904fa = null;
  }
}
