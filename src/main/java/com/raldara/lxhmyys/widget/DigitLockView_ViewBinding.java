/*
 * Wires a DigitLockView to the views of its own layout. Each indicator and key view is looked up
 * by id, type-checked and stored into the view's fields, and each key's click is forwarded to a
 * method on the view. The constructor must run after the layout is in the source, because every
 * lookup is required and throws if its id is absent. unbind reverses all of this once: it clears
 * the view's fields, detaches the listeners and drops its own references.
 */
package com.raldara.lxhmyys.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldara.lxhmyys.R;

/**
 * Binds DigitLockView's four indicators, its ten keys and their clicks, and the remove key. The
 * keys are kept in fields only so unbind can detach their listeners.
 */
public class DigitLockView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here marks the binding as already spent.
   */
  private DigitLockView target;
  /**
   * One field per key, 0 through 9, in digit order.
   */
  private View pwd0Tv;
  private View pwd1Tv;
  private View pwd2Tv;
  private View pwd3Tv;
  private View pwd4Tv;
  private View pwd5Tv;
  private View pwd6Tv;
  private View pwd7Tv;
  private View pwd8Tv;
  private View pwd9Tv;
  /**
   * The remove key has no field on the target, so this reference is its only handle when
   * unbinding.
   */
  private View pwdRemoveLayout;

  public DigitLockView_ViewBinding(DigitLockView target) {
    // The view inflates its layout into itself, so it is its own source.
    this(target, target);
  }

  /**
   * Binds in a fixed order: the four indicator pairs first, then keys 0 to 9, then the remove key.
   */
  public DigitLockView_ViewBinding(final DigitLockView target, View source) {
    this.target = target;

    // Reused for each key. It is found once as a plain View, then cast for the target field, so
    // the field and the listener refer to the same instance.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not an ImageView; the
    // quoted string serves only as the description in that error.
    target.indicator_1_iv = Utils.findRequiredViewAsType(source, R.id.indicator_1_iv, "field 'indicator_1_iv'", ImageView.class);
    target.indicator_1_layout = Utils.findRequiredViewAsType(source, R.id.indicator_1_layout, "field 'indicator_1_layout'", FrameLayout.class);
    target.indicator_2_iv = Utils.findRequiredViewAsType(source, R.id.indicator_2_iv, "field 'indicator_2_iv'", ImageView.class);
    target.indicator_2_layout = Utils.findRequiredViewAsType(source, R.id.indicator_2_layout, "field 'indicator_2_layout'", FrameLayout.class);
    target.indicator_3_iv = Utils.findRequiredViewAsType(source, R.id.indicator_3_iv, "field 'indicator_3_iv'", ImageView.class);
    target.indicator_3_layout = Utils.findRequiredViewAsType(source, R.id.indicator_3_layout, "field 'indicator_3_layout'", FrameLayout.class);
    target.indicator_4_iv = Utils.findRequiredViewAsType(source, R.id.indicator_4_iv, "field 'indicator_4_iv'", ImageView.class);
    target.indicator_4_layout = Utils.findRequiredViewAsType(source, R.id.indicator_4_layout, "field 'indicator_4_layout'", FrameLayout.class);
    // Each key follows the same three steps: findRequiredView, castView to TextView, then a
    // debounced listener. The description names both the field and the method, for the error
    // message.
    view = Utils.findRequiredView(source, R.id.pwd_0_tv, "field 'pwd_0_tv' and method 'pwd0Click'");
    target.pwd_0_tv = Utils.castView(view, R.id.pwd_0_tv, "field 'pwd_0_tv'", TextView.class);
    pwd0Tv = view;
    // ButterKnife's debouncing ignores clicks on any debounced view until its posted re-enable
    // step has run on the main thread, so two taps landing before then produce one pwd0Click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter, not this.target, which unbind later sets to null.
        target.pwd0Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.pwd_1_tv, "field 'pwd_1_tv' and method 'pwd1Click'");
    target.pwd_1_tv = Utils.castView(view, R.id.pwd_1_tv, "field 'pwd_1_tv'", TextView.class);
    pwd1Tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pwd1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.pwd_2_tv, "field 'pwd_2_tv' and method 'pwd2Click'");
    target.pwd_2_tv = Utils.castView(view, R.id.pwd_2_tv, "field 'pwd_2_tv'", TextView.class);
    pwd2Tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pwd2Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.pwd_3_tv, "field 'pwd_3_tv' and method 'pwd3Click'");
    target.pwd_3_tv = Utils.castView(view, R.id.pwd_3_tv, "field 'pwd_3_tv'", TextView.class);
    pwd3Tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pwd3Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.pwd_4_tv, "field 'pwd_4_tv' and method 'pwd4Click'");
    target.pwd_4_tv = Utils.castView(view, R.id.pwd_4_tv, "field 'pwd_4_tv'", TextView.class);
    pwd4Tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pwd4Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.pwd_5_tv, "field 'pwd_5_tv' and method 'pwd5Click'");
    target.pwd_5_tv = Utils.castView(view, R.id.pwd_5_tv, "field 'pwd_5_tv'", TextView.class);
    pwd5Tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pwd5Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.pwd_6_tv, "field 'pwd_6_tv' and method 'pwd6Click'");
    target.pwd_6_tv = Utils.castView(view, R.id.pwd_6_tv, "field 'pwd_6_tv'", TextView.class);
    pwd6Tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pwd6Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.pwd_7_tv, "field 'pwd_7_tv' and method 'pwd7Click'");
    target.pwd_7_tv = Utils.castView(view, R.id.pwd_7_tv, "field 'pwd_7_tv'", TextView.class);
    pwd7Tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pwd7Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.pwd_8_tv, "field 'pwd_8_tv' and method 'pwd8Click'");
    target.pwd_8_tv = Utils.castView(view, R.id.pwd_8_tv, "field 'pwd_8_tv'", TextView.class);
    pwd8Tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pwd8Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.pwd_9_tv, "field 'pwd_9_tv' and method 'pwd9Click'");
    target.pwd_9_tv = Utils.castView(view, R.id.pwd_9_tv, "field 'pwd_9_tv'", TextView.class);
    pwd9Tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pwd9Click();
      }
    });
    // The remove key is only a click target. Its description names a method and no field, and it
    // is never cast.
    view = Utils.findRequiredView(source, R.id.pwd_remove_layout, "method 'removeClick'");
    pwdRemoveLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled, so the rest of the method can still reach the
    // view.
    DigitLockView target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same eighteen fields the constructor filled, in the same order.
    target.indicator_1_iv = null;
    target.indicator_1_layout = null;
    target.indicator_2_iv = null;
    target.indicator_2_layout = null;
    target.indicator_3_iv = null;
    target.indicator_3_layout = null;
    target.indicator_4_iv = null;
    target.indicator_4_layout = null;
    target.pwd_0_tv = null;
    target.pwd_1_tv = null;
    target.pwd_2_tv = null;
    target.pwd_3_tv = null;
    target.pwd_4_tv = null;
    target.pwd_5_tv = null;
    target.pwd_6_tv = null;
    target.pwd_7_tv = null;
    target.pwd_8_tv = null;
    target.pwd_9_tv = null;

    // Uses this class's own references, because the target's key fields are already null by this
    // point.
    pwd0Tv.setOnClickListener(null);
    pwd0Tv = null;
    pwd1Tv.setOnClickListener(null);
    pwd1Tv = null;
    pwd2Tv.setOnClickListener(null);
    pwd2Tv = null;
    pwd3Tv.setOnClickListener(null);
    pwd3Tv = null;
    pwd4Tv.setOnClickListener(null);
    pwd4Tv = null;
    pwd5Tv.setOnClickListener(null);
    pwd5Tv = null;
    pwd6Tv.setOnClickListener(null);
    pwd6Tv = null;
    pwd7Tv.setOnClickListener(null);
    pwd7Tv = null;
    pwd8Tv.setOnClickListener(null);
    pwd8Tv = null;
    pwd9Tv.setOnClickListener(null);
    pwd9Tv = null;
    pwdRemoveLayout.setOnClickListener(null);
    pwdRemoveLayout = null;
  }
}
