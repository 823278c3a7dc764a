/*
 * Binds PDFActivity for ButterKnife: the constructor looks up title_tv and pdf_view by id, with
 * pdf_view required to be the app's PDFView, and routes back_iv clicks to backClick. unbind nulls
 * both fields and the target, detaches the back listener, and throws if run a second time.
 */
package com.raldara.lxhmyys.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldara.lxhmyys.R;
import com.raldara.lxhmyys.widget.pdfview.PDFView;

public class PDFActivity_ViewBinding implements Unbinder {
  private PDFActivity target;

  private View backView;

  public PDFActivity_ViewBinding(PDFActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PDFActivity_ViewBinding(final PDFActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdf_view, "field 'pdfView'", PDFView.class);
    // back_iv has no field, so backView is the only reference unbind has for removing the
    // listener.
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
    PDFActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.pdfView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
