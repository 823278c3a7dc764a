/*
 * Connects IconChangeActivity to its layout for ButterKnife: the constructor fills the activity's
 * eight view fields by id and wires back_iv and save_btn_tv to backClick and saveClick. The two
 * clickable views are kept so unbind can detach their listeners, and unbind also nulls the view
 * fields and the target, after which a second unbind throws.
 */
package com.raldara.lxhmyys.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldara.lxhmyys.R;

public class IconChangeActivity_ViewBinding implements Unbinder {
  private IconChangeActivity target;

  private View backView;

  private View saveView;

  public IconChangeActivity_ViewBinding(IconChangeActivity target) {
    // With no explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public IconChangeActivity_ViewBinding(final IconChangeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is absent from
    // the layout or has the wrong type.
    target.icon_iv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'icon_iv'", ImageView.class);
    target.jsq_rv = Utils.findRequiredViewAsType(source, R.id.jsq_rv, "field 'jsq_rv'", RecyclerView.class);
    target.llq_rv = Utils.findRequiredViewAsType(source, R.id.llq_rv, "field 'llq_rv'", RecyclerView.class);
    target.tq_rv = Utils.findRequiredViewAsType(source, R.id.tq_rv, "field 'tq_rv'", RecyclerView.class);
    target.lyj_rv = Utils.findRequiredViewAsType(source, R.id.lyj_rv, "field 'lyj_rv'", RecyclerView.class);
    target.znz_rv = Utils.findRequiredViewAsType(source, R.id.znz_rv, "field 'znz_rv'", RecyclerView.class);
    target.rl_rv = Utils.findRequiredViewAsType(source, R.id.rl_rv, "field 'rl_rv'", RecyclerView.class);
    target.sz_rv = Utils.findRequiredViewAsType(source, R.id.sz_rv, "field 'sz_rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'backClick'");
    backView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled, so a double tap on back runs backClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_btn_tv, "method 'saveClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClick();
      }
    });
  }

  @Override
  public void unbind() {
    IconChangeActivity target = this.target;
    // Clearing target first is what lets this check catch a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_iv = null;
    target.jsq_rv = null;
    target.llq_rv = null;
    target.tq_rv = null;
    target.lyj_rv = null;
    target.znz_rv = null;
    target.rl_rv = null;
    target.sz_rv = null;

    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
