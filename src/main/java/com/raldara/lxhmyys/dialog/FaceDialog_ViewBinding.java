/*
 * Connects a FaceDialog to its layout. It finds remark_tv and the two buttons in a view tree,
 * stores the text view in the dialog's field and sends button clicks to the dialog's handler
 * methods. unbind undoes all of these links.
 */
package com.raldara.lxhmyys.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldara.lxhmyys.R;

public class FaceDialog_ViewBinding implements Unbinder {
  private FaceDialog target;

  private View checkBtn;

  private View settingBtn;

  public FaceDialog_ViewBinding(FaceDialog target) {
    // Searches from the dialog window's decor view, so the dialog's content must already be set on
    // its window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FaceDialog_ViewBinding(final FaceDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is missing from the tree, and the
    // quoted description names the field or method that needed it.
    target.remark_tv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remark_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.check_btn, "method 'checkBtnClick'");
    checkBtn = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a double tap calls checkBtnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_btn, "method 'settingBtnClick'");
    settingBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    FaceDialog target = this.target;
    // target is cleared first, so a second unbind throws at once instead of touching views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remark_tv = null;

    // Removing the click listeners drops the views' references to the anonymous listeners, which
    // hold the dialog.
    checkBtn.setOnClickListener(null);
    checkBtn = null;
    settingBtn.setOnClickListener(null);
    settingBtn = null;
  }
}
