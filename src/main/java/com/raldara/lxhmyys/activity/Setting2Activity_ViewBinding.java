/*
 * Connects a Setting2Activity to its layout. Each required view is looked up by id under a root
 * view and cast to its widget type where the activity keeps a field. Clickable views also get a
 * DebouncingOnClickListener that forwards the tap to the matching activity method. The clickable
 * views are also stored in private fields so unbind can detach their listeners later. The
 * one-argument constructor searches the window's decor view, so it must run after the activity's
 * content view is set. unbind clears both the activity fields and the listeners, and it works once
 * only: a second call throws.
 */
package com.raldara.lxhmyys.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldara.lxhmyys.R;

public class Setting2Activity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards is how unbind detects that the bindings were
   * already cleared.
   */
  private Setting2Activity target;

  /**
   * Private references to every view that received a click listener, kept only so unbind can
   * remove those listeners; the activity never sees these fields.
   */
  private View view7f0905d2;

  private View view7f0905d8;

  private View view7f09043c;

  private View view7f090134;

  private View view7f0905b3;

  private View view7f09041c;

  private View view7f090475;

  private View view7f09049f;

  private View view7f0904bf;

  private View view7f09049a;

  private View view7f09013d;

  private View view7f09047a;

  private View view7f090105;

  private View view7f0900f1;

  private View view7f09012f;

  private View view7f090104;

  private View view7f0905ab;

  private View view7f09006a;

  /**
   * Uses the window's decor view as the search root, so an id anywhere in the window's view tree
   * is found.
   */
  public Setting2Activity_ViewBinding(Setting2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call throws if its id is absent under source, so a layout missing any of
   * these ids fails here at bind time rather than on a later tap. The quoted description string
   * names the field or method and goes into that error message.
   */
  public Setting2Activity_ViewBinding(final Setting2Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.xiezai_iv, "field 'xiezai_iv' and method 'xiezaiClick'");
    target.xiezai_iv = Utils.castView(view, R.id.xiezai_iv, "field 'xiezai_iv'", ImageView.class);
    view7f0905d2 = view;
    // The debouncing listener filters repeated taps in quick succession, so a double tap triggers
    // xiezaiClick once; every other listener below works the same way for its own method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xiezaiClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.zhiwen_iv, "field 'zhiwen_iv' and method 'zhiwenClick'");
    target.zhiwen_iv = Utils.castView(view, R.id.zhiwen_iv, "field 'zhiwen_iv'", ImageView.class);
    view7f0905d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhiwenClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mianbu_iv, "field 'mianbu_iv' and method 'mianBuClick'");
    target.mianbu_iv = Utils.castView(view, R.id.mianbu_iv, "field 'mianbu_iv'", ImageView.class);
    view7f09043c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mianBuClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.hide_path_iv, "field 'hide_path_iv' and method 'hidePathClick'");
    target.hide_path_iv = Utils.castView(view, R.id.hide_path_iv, "field 'hide_path_iv'", ImageView.class);
    view7f090134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hidePathClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.vibrator_iv, "field 'vibrator_iv' and method 'vibratorClick'");
    target.vibrator_iv = Utils.castView(view, R.id.vibrator_iv, "field 'vibrator_iv'", ImageView.class);
    view7f0905b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vibratorClick();
      }
    });
    // icon_iv is bound by type only and gets no listener, so no private view field is kept for it
    // and unbind only nulls the activity field.
    target.icon_iv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'icon_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lock_new_iv, "field 'lock_new_iv' and method 'lockNewClick'");
    target.lock_new_iv = Utils.castView(view, R.id.lock_new_iv, "field 'lock_new_iv'", ImageView.class);
    view7f09041c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lockNewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.notify_iv, "field 'notify_iv' and method 'notifyClick'");
    target.notify_iv = Utils.castView(view, R.id.notify_iv, "field 'notify_iv'", ImageView.class);
    view7f090475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notifyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.power_iv, "field 'power_iv' and method 'powerClick'");
    target.power_iv = Utils.castView(view, R.id.power_iv, "field 'power_iv'", ImageView.class);
    view7f09049f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.powerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.recommend_iv, "field 'recommend_iv' and method 'recommendClick'");
    target.recommend_iv = Utils.castView(view, R.id.recommend_iv, "field 'recommend_iv'", ImageView.class);
    view7f0904bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recommendClick();
      }
    });
    // opportunity_tv and ad_layout are display-only; the opportunity row's click is bound
    // separately to opportunity_layout further down.
    target.opportunity_tv = Utils.findRequiredViewAsType(source, R.id.opportunity_tv, "field 'opportunity_tv'", TextView.class);
    target.ad_layout = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'ad_layout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.pingjia_layout, "field 'pingjia_layout' and method 'pingJiaClick'");
    target.pingjia_layout = Utils.castView(view, R.id.pingjia_layout, "field 'pingjia_layout'", LinearLayout.class);
    view7f09049a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pingJiaClick();
      }
    });
    // pingjia_line is kept as a plain View with no cast, so any widget type with this id satisfies
    // the binding.
    target.pingjia_line = Utils.findRequiredView(source, R.id.pingjia_line, "field 'pingjia_line'");
    view = Utils.findRequiredView(source, R.id.icon_change_layout, "field 'icon_change_layout' and method 'iconChangeClick'");
    target.icon_change_layout = Utils.castView(view, R.id.icon_change_layout, "field 'icon_change_layout'", LinearLayout.class);
    view7f09013d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iconChangeClick();
      }
    });
    target.icon_change_line = Utils.findRequiredView(source, R.id.icon_change_line, "field 'icon_change_line'");
    // From here on, the views have a click method but no activity field, so the private field
    // below is their only reference in this class.
    view = Utils.findRequiredView(source, R.id.opportunity_layout, "method 'opportunityClick'");
    view7f09047a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.opportunityClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.faq_layout, "method 'faqClick'");
    view7f090105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.faqClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_pwd_layout, "method 'editPwdClick'");
    view7f0900f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editPwdClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.guanyu_layout, "method 'guanyuClick'");
    view7f09012f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.guanyuClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fankui_layout, "method 'fankuiClick'");
    view7f090104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fankuiClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.unlock_model_layout, "method 'unlockModelClick'");
    view7f0905ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unlockModelClick();
      }
    });
    // The back button is bound last; like every binding here it calls into target, which the
    // listener captures because target is final.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'backClick'");
    view7f09006a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target into a local and nulling the field before anything else makes a second unbind
    // fail at the null check instead of re-clearing.
    Setting2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields stops the activity from holding views of a layout it no longer
    // uses.
    target.xiezai_iv = null;
    target.zhiwen_iv = null;
    target.mianbu_iv = null;
    target.hide_path_iv = null;
    target.vibrator_iv = null;
    target.icon_iv = null;
    target.lock_new_iv = null;
    target.notify_iv = null;
    target.power_iv = null;
    target.recommend_iv = null;
    target.opportunity_tv = null;
    target.ad_layout = null;
    target.pingjia_layout = null;
    target.pingjia_line = null;
    target.icon_change_layout = null;
    target.icon_change_line = null;

    // Removing each listener drops the anonymous class and its captured target, so the views no
    // longer keep the activity reachable; each private field is then nulled as well.
    view7f0905d2.setOnClickListener(null);
    view7f0905d2 = null;
    view7f0905d8.setOnClickListener(null);
    view7f0905d8 = null;
    view7f09043c.setOnClickListener(null);
    view7f09043c = null;
    view7f090134.setOnClickListener(null);
    view7f090134 = null;
    view7f0905b3.setOnClickListener(null);
    view7f0905b3 = null;
    view7f09041c.setOnClickListener(null);
    view7f09041c = null;
    view7f090475.setOnClickListener(null);
    view7f090475 = null;
    view7f09049f.setOnClickListener(null);
    view7f09049f = null;
    view7f0904bf.setOnClickListener(null);
    view7f0904bf = null;
    view7f09049a.setOnClickListener(null);
    view7f09049a = null;
    view7f09013d.setOnClickListener(null);
    view7f09013d = null;
    view7f09047a.setOnClickListener(null);
    view7f09047a = null;
    view7f090105.setOnClickListener(null);
    view7f090105 = null;
    view7f0900f1.setOnClickListener(null);
    view7f0900f1 = null;
    view7f09012f.setOnClickListener(null);
    view7f09012f = null;
    view7f090104.setOnClickListener(null);
    view7f090104 = null;
    view7f0905ab.setOnClickListener(null);
    view7f0905ab = null;
    view7f09006a.setOnClickListener(null);
    view7f09006a = null;
  }
}
