/*
 * Binds MainActivity's layout for ButterKnife. The constructor sets seven view fields and four
 * click handlers; app_list_tv and fang_xie_zai_layout are both fields and click targets, so each
 * is found once with findRequiredView, cast to its field type and then given a listener, while
 * setting_iv and search_layout are kept only for their handlers. Each clickable view is held in
 * its own field so unbind can remove its listener. unbind nulls the fields, listeners and target,
 * and throws if called again.
 */
package com.raldara.lxhmyys.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.leon.base.widget.DragMenuView;
import com.raldara.lxhmyys.R;
import com.raldara.lxhmyys.widget.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View appListTvView;

  private View fangXieZaiLayoutView;

  private View settingView;

  private View searchLayoutView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.tab_rv = Utils.findRequiredViewAsType(source, R.id.tab_rv, "field 'tab_rv'", RecyclerView.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", NoScrollViewPager.class);
    target.app_list_layout = Utils.findRequiredViewAsType(source, R.id.app_list_layout, "field 'app_list_layout'", LinearLayout.class);
    // The description names both the field and the method, so a missing view is reported for both
    // uses.
    view = Utils.findRequiredView(source, R.id.app_list_tv, "field 'app_list_tv' and method 'appListClick'");
    // castView checks the found view against TextView and fails with the field name if the layout
    // declares another type.
    target.app_list_tv = Utils.castView(view, R.id.app_list_tv, "field 'app_list_tv'", TextView.class);
    appListTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.appListClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fang_xie_zai_layout, "field 'fang_xie_zai_layout' and method 'fangXieZaiClick'");
    target.fang_xie_zai_layout = Utils.castView(view, R.id.fang_xie_zai_layout, "field 'fang_xie_zai_layout'", LinearLayout.class);
    fangXieZaiLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fangXieZaiClick();
      }
    });
    target.ad_layout = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'ad_layout'", FrameLayout.class);
    // float_menu is typed as the library's DragMenuView, so the layout must declare that widget
    // class or a subclass.
    target.float_menu = Utils.findRequiredViewAsType(source, R.id.float_menu, "field 'float_menu'", DragMenuView.class);
    // No field for setting_iv: only the click is needed, so the view is kept in settingView purely
    // for unbind.
    view = Utils.findRequiredView(source, R.id.setting_iv, "method 'settingClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_layout, "method 'searchClick'");
    searchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_rv = null;
    target.view_pager = null;
    target.app_list_layout = null;
    target.app_list_tv = null;
    target.fang_xie_zai_layout = null;
    target.ad_layout = null;
    target.float_menu = null;

    appListTvView.setOnClickListener(null);
    appListTvView = null;
    fangXieZaiLayoutView.setOnClickListener(null);
    fangXieZaiLayoutView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
  }
}
