/*
 * Binds AppSelectActivity's search field and grid to their views in the layout and wires the
 * confirm button to confirmClick through a debounced listener. unbind undoes all three and throws
 * when called a second time.
 */
package com.raldara.lxhmyys.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldara.lxhmyys.R;

public class AppSelectActivity_ViewBinding implements Unbinder {
  private AppSelectActivity target;

  private View view7f0900b0;

  @UiThread
  public AppSelectActivity_ViewBinding(AppSelectActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppSelectActivity_ViewBinding(final AppSelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, so a
    // layout change shows up at bind time.
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'confirmClick'");
    // The button is kept only so unbind can detach its listener.
    view7f0900b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppSelectActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_et = null;
    target.recycler_view = null;

    view7f0900b0.setOnClickListener(null);
    view7f0900b0 = null;
  }
}
