/*
 * Connects the settings screen's views to SettingActivity. The constructor puts the ad container
 * and the switch image into the activity's fields. It also gives twelve views a debounced click
 * listener, each of which calls one no-argument method on the activity. Each clickable view is
 * kept in a private field so that unbind can later remove its listener. unbind can run only once:
 * the first call clears target, and a second call finds it null and throws IllegalStateException.
 */
package com.raldara.lxhmyys.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldara.lxhmyys.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how a repeated unbind is
   * detected.
   */
  private SettingActivity target;

  /**
   * This field and the eleven like it exist only so unbind can reach each clicked view again;
   * apart from switch_iv, none of these views is stored on the activity.
   */
  private View switchIvView;

  private View backView;

  private View privacySettingView;

  private View faqView;

  private View videoView;

  private View yinsiView;

  private View yonghuView;

  private View sdkView;

  private View qingdanView;

  private View fankuiView;

  private View pingjiaView;

  private View guanyuView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches from the window's decor view, so every id below must exist somewhere in the
    // activity's view tree; each required lookup throws if its id is absent.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // ad_layout is stored as a field only, with no listener.
    target.ad_layout = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'ad_layout'", FrameLayout.class);
    // switch_iv is both a field and a click target, so the one lookup is cast into the activity
    // field and also kept for unbind; the description string names both uses for the error
    // message.
    view = Utils.findRequiredView(source, R.id.switch_iv, "field 'switch_iv' and method 'switchClick'");
    target.switch_iv = Utils.castView(view, R.id.switch_iv, "field 'switch_iv'", ImageView.class);
    switchIvView = view;
    // The debouncing listener drops a click that arrives before the main thread re-enables clicks
    // after the previous one, so fast double taps reach switchClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchClick();
      }
    });
    // From here on, views are bound for clicks only: the activity gets no field, and the view is
    // held just in the private field that unbind uses.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'backClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_setting_layout, "method 'privacySettingClick'");
    privacySettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.privacySettingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.faq_layout, "method 'faqClick'");
    faqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.faqClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.video_layout, "method 'videoClick'");
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.videoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsi_layout, "method 'yinsiClick'");
    yinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.yinsiClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.yonghu_layout, "method 'yonghuClick'");
    yonghuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.yonghuClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sdk_layout, "method 'sdkClick'");
    sdkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sdkClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.qingdan_layout, "method 'qingdanClick'");
    qingdanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.qingdanClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fankui_layout, "method 'fankuiClick'");
    fankuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fankuiClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.pingjia_layout, "method 'pingjiaClick'");
    pingjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pingjiaClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.guanyu_layout, "method 'guanyuClick'");
    guanyuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.guanyuClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the activity's fields can still be
    // nulled below.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in SettingActivity that reads ad_layout or switch_iv sees null.
    target.ad_layout = null;
    target.switch_iv = null;

    // Detaching each listener breaks the chain from view to listener to activity; every field is
    // non-null here because the constructor set all twelve.
    switchIvView.setOnClickListener(null);
    switchIvView = null;
    backView.setOnClickListener(null);
    backView = null;
    privacySettingView.setOnClickListener(null);
    privacySettingView = null;
    faqView.setOnClickListener(null);
    faqView = null;
    videoView.setOnClickListener(null);
    videoView = null;
    yinsiView.setOnClickListener(null);
    yinsiView = null;
    yonghuView.setOnClickListener(null);
    yonghuView = null;
    sdkView.setOnClickListener(null);
    sdkView = null;
    qingdanView.setOnClickListener(null);
    qingdanView = null;
    fankuiView.setOnClickListener(null);
    fankuiView = null;
    pingjiaView.setOnClickListener(null);
    pingjiaView = null;
    guanyuView.setOnClickListener(null);
    guanyuView = null;
  }
}
