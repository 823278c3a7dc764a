/*
 * Fills the face-unlock activity's preview and flashlight fields from its layout and clears them
 * on unbind, which may run only once.
 */
package com.raldara.lxhmyys.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldara.lxhmyys.R;

public class FaceLockActivity_ViewBinding implements Unbinder {
  private FaceLockActivity target;

  public FaceLockActivity_ViewBinding(FaceLockActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FaceLockActivity_ViewBinding(FaceLockActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is absent or of another type.
    target.preview_view = Utils.findRequiredViewAsType(source, R.id.preview_view, "field 'preview_view'", PreviewView.class);
    target.flash_light_iv = Utils.findRequiredViewAsType(source, R.id.flash_light_iv, "field 'flash_light_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    FaceLockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preview_view = null;
    target.flash_light_iv = null;
  }
}
