/*
 * Binds recycler_view on a MainAppFragment by looking up R.id.recycler_view in the source view,
 * failing if it is absent or of the wrong type; unbind clears the field and the target.
 */
package com.raldara.lxhmyys.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldara.lxhmyys.R;

public class MainAppFragment_ViewBinding implements Unbinder {
  private MainAppFragment target;

  public MainAppFragment_ViewBinding(MainAppFragment target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MainAppFragment target = this.target;
    // A second unbind throws, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
  }
}
