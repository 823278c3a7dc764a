/*
 * Finds unlock_face_tv and gives it a debounced click listener that calls unlockFaceClick on the
 * activity. The view is kept so unbind can remove the listener. No activity fields are set. unbind
 * clears target first, so a second call throws IllegalStateException.
 */
package com.raldara.lxhmyys.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldara.lxhmyys.R;

public class UnlockFingerprintFaceActivity_ViewBinding implements Unbinder {
  private UnlockFingerprintFaceActivity target;

  private View unlockFaceView;

  public UnlockFingerprintFaceActivity_ViewBinding(UnlockFingerprintFaceActivity target) {
    // Uses the window's decor view as the search root; the lookup throws if unlock_face_tv is not
    // in the layout.
    this(target, target.getWindow().getDecorView());
  }

  public UnlockFingerprintFaceActivity_ViewBinding(final UnlockFingerprintFaceActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.unlock_face_tv, "method 'unlockFaceClick'");
    unlockFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.unlockFaceClick();
      }
    });
  }

  @Override
  public void unbind() {
    UnlockFingerprintFaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    unlockFaceView.setOnClickListener(null);
    unlockFaceView = null;
  }
}
