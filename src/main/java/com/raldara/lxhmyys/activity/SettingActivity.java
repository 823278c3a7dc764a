/*
 * Drives a settings screen: a recommendation toggle kept in SPUtils, rows that open other screens,
 * rows that fetch remote documents, and a market-comment flow that can remove ads. Several clicks
 * start asynchronous work whose result comes back as an EventBus event handled on the main thread.
 * Policy rows show a loading dialog that proxyEvent dismisses; the faq and video rows set pdf_type
 * before requesting sysPdf, so sysPdfEvent knows which file type to pick. The comment flow sets a
 * jumping flag before leaving the app, onActivityResult checks that flag, and sceneSave reports
 * its outcome through MyHandler, which calls back into the activity only while it still exists.
 */
package com.raldara.lxhmyys.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.leon.base.activity.FeedbackActivity;
import com.leon.base.activity.WebActivity;
import com.leon.base.ad.AdChaPingUtils;
import com.leon.base.ad.AdXinXiLiuUtils;
import com.leon.base.base.BaseActivity;
import com.leon.base.base.BaseApp;
import com.leon.base.base.BaseResult;
import com.leon.base.dialog.LoadingDialog;
import com.leon.base.event.MarketCommentAdConfigEvent;
import com.leon.base.event.MarketCommentRemoveAdEvent;
import com.leon.base.event.ProxyEvent;
import com.leon.base.event.SysPdfEvent;
import com.leon.base.listener.OnHttpListener;
import com.leon.base.model.SysPdf;
import com.leon.base.utils.AppUtils;
import com.leon.base.utils.GsonUtil;
import com.leon.base.utils.HttpUtils;
import com.leon.base.utils.MarketCommentUtils;
import com.leon.base.utils.SPUtils;
import com.leon.base.utils.Utils;
import com.leon.base.widget.MyToast;
import com.raldara.lxhmyys.App;
import com.raldara.lxhmyys.R;
import com.raldara.lxhmyys.dialog.RateAppDialog;
import com.raldara.lxhmyys.listener.OnRateAppListener;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity {

  /**
   * Its image always mirrors the stored recommend switch; see switchStatus.
   */
  @BindView(R.id.switch_iv)
  ImageView switch_iv;

  @BindView(R.id.ad_layout)
  FrameLayout ad_layout;

  private RateAppDialog rateAppDialog;
  private LoadingDialog loadingDialog;

  @Override
  protected void initDialogs() {
    rateAppDialog = new RateAppDialog(this, new OnRateAppListener() {
      @Override
      public void onRateApp() {
        Utils.getInstance().pingJiaApp(SettingActivity.this);
      }
    });
    loadingDialog = new LoadingDialog(this);
  }

  @Override
  protected void initViews() {
    // Registered with the app here and removed again in onDestroy.
    App.app.addActivity(this);
    // Binding must come before switchStatus, because switch_iv stays null until ButterKnife sets
    // it.
    ButterKnife.bind(this);
    switchStatus();
    // The settings ad loads only when the stored flag allows it; its ad id and space type come
    // from the same preferences.
    if (SPUtils.getInstance(this).getSettingAdShow()){
      AdXinXiLiuUtils.getInstance().showAd(this, SPUtils.getInstance(this).getSettingAdId(),
          SPUtils.getInstance(this).getSettingAdSpaceType(), ad_layout);
    }
  }

  @Override
  protected void shieldCloseAd() {
    ad_layout.setVisibility(View.GONE);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Hides the ad on every return to the screen once a market comment has been recorded, for
    // example after sceneSave succeeds.
    if (SPUtils.getInstance(this).getMarketCommented()){
      ad_layout.setVisibility(View.GONE);
    }
  }

  @OnClick(R.id.switch_iv)
  public void switchClick(){
    // Writes the negation of the stored value and then redraws: a stored true becomes false and
    // the icon switches to switch_close.
    SPUtils.getInstance(this).setRecommendSwitch(!SPUtils.getInstance(this).getRecommendSwitch());
    switchStatus();
  }

  private void switchStatus(){
    switch_iv.setImageDrawable(getResources().getDrawable(SPUtils.getInstance(this).getRecommendSwitch() ?
        R.mipmap.switch_open : R.mipmap.switch_close));
  }

  @Override
  protected int getViewId() {
    return R.layout.activity_setting;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    App.app.removeActivity(this);
  }

  @OnClick(R.id.back_iv)
  public void backClick(){
    finish();
  }

  @OnClick(R.id.privacy_setting_layout)
  public void privacySettingClick(){
    startActivity(PrivacySettingActivity.class);
  }

  /**
   * Which file sysPdfEvent should open: 1 picks a .pdf entry for the faq row, 2 picks a .mp4 entry
   * for the video row. It is one shared field, so if both rows are tapped before a reply arrives,
   * the later tap decides.
   */
  private int pdf_type;

  @OnClick(R.id.faq_layout)
  public void faqClick(){
    pdf_type = 1;
    HttpUtils.getInstance().sysPdf(this);
  }

  @OnClick(R.id.video_layout)
  public void videoClick(){
    pdf_type = 2;
    HttpUtils.getInstance().sysPdf(this);
  }

  @OnClick(R.id.yinsi_layout)
  public void yinsiClick(){
    // The dialog stays up until proxyEvent dismisses it; each of the four policy rows below
    // follows this pattern.
    loadingDialog.show();
    AppUtils.getInstance().yinSiZhengCe(this);
  }

  @OnClick(R.id.yonghu_layout)
  public void yonghuClick(){
    loadingDialog.show();
    AppUtils.getInstance().yongHuXieYi(this);
  }

  @OnClick(R.id.sdk_layout)
  public void sdkClick(){
    loadingDialog.show();
    AppUtils.getInstance().sdkList(this);
  }

  @OnClick(R.id.qingdan_layout)
  public void qingdanClick(){
    loadingDialog.show();
    AppUtils.getInstance().gongXiangQingDan(this);
  }

  @OnClick(R.id.fankui_layout)
  public void fankuiClick(){
    startActivity(FeedbackActivity.class);
  }

  @OnClick(R.id.pingjia_layout)
  public void pingjiaClick(){
    // The praise text is copied to the clipboard, with a toast, only when it is non-empty; the
    // market jump happens in either case.
    if (!TextUtils.isEmpty(SPUtils.getInstance(this).getMarketCommentPraise())){
      Utils.getInstance().copy(SPUtils.getInstance(this).getMarketCommentPraise(), this);
      MyToast.show(this, "已为您复制简便评论，粘贴即可使用");
    }
    // Set before leaving for the market, so that marketCommentCallback on return knows the jump
    // started here.
    SPUtils.getInstance(this).setMarketCommentFloatJumping(true);
    MarketCommentUtils.getInstance().marketComment(this);
  }

  @OnClick(R.id.guanyu_layout)
  public void guanyuClick(){
    startActivity(AboutUsActivity.class);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void proxyEvent(ProxyEvent proxyEvent){
    // Dismissed before branching, so the loading dialog closes on failure as well as on success.
    loadingDialog.dismiss();
    Log.d("proxy_event", "title "+proxyEvent.getTitle());
    if (proxyEvent.isSuccess()){
      Intent intent = new Intent(this, WebActivity.class);
      intent.putExtra("title", proxyEvent.getTitle());
      intent.putExtra("url", proxyEvent.getUrl());
      startActivity(intent);
    }else {
      MyToast.show(this, proxyEvent.getMessage());
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void sysPdfEvent(SysPdfEvent sysPdfEvent){
    if (sysPdfEvent.isSuccess()){
      // Any other pdf_type, such as 0 when neither row was tapped, opens nothing.
      switch (pdf_type){
        case 1:
          String title=null;
          String url=null;
          // The loop keeps the last matching entry, not the first; if no URL ends in .pdf, title
          // and url stay null and are passed as null extras.
          for (SysPdf sysPdf : sysPdfEvent.getList()){
            if (sysPdf.getUrl().toLowerCase().endsWith(".pdf")){
              title = sysPdf.getName();
              url = sysPdf.getUrl();
            }
          }
          Intent intentPdf = new Intent(this, PDFActivity.class);
          intentPdf.putExtra("title", title);
          intentPdf.putExtra("url", url);
          startActivity(intentPdf);
          break;
        case 2:
          String videoTitle=null;
          String videoUrl=null;
          for (SysPdf sysPdf : sysPdfEvent.getList()){
            if (sysPdf.getUrl().toLowerCase().endsWith(".mp4")){
              videoTitle = sysPdf.getName();
              videoUrl = sysPdf.getUrl();
            }
          }
          Intent intentVideo = new Intent(this, VideoActivity.class);
          intentVideo.putExtra("title", videoTitle);
          intentVideo.putExtra("url", videoUrl);
          startActivity(intentVideo);
          break;
      }
    }else {
      MyToast.show(this, sysPdfEvent.getMessage());
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void marketCommentAdConfigEvent(MarketCommentAdConfigEvent adConfigEvent){
    // Runs after adConfig is re-requested following a successful sceneSave: it broadcasts the
    // remove-ad event and clears the showing flag.
    Log.d("market_comment_aty", "评论去广告成功，再次请求广告配置成功，关闭页面");
    EventBus.getDefault().post(new MarketCommentRemoveAdEvent());
    SPUtils.getInstance(this).setMarketCommentShowing(false);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    Log.d("market_comment_aty", "onActivityResult requestCode "+requestCode);
    // Only request codes 1001 and 1002 are considered, and only while the fixed ad scene status is
    // 1.
    if (requestCode == 1001 || requestCode == 1002){
      if (SPUtils.getInstance(this).getAdSceneFixedStatus() == 1){
        marketCommentCallback();
      }
    }
  }

  private void marketCommentCallback(){
    if (SPUtils.getInstance(this).getMarketCommentFloatJumping()){ //市场评论，评论跳转
      // The flag is reset first so a later activity result cannot replay the reward check.
      SPUtils.getInstance(this).setMarketCommentFloatJumping(false);
      String brand = Build.BRAND.toLowerCase(Locale.ROOT);
      Log.d("market_comment_aty", "lowerCase "+brand);
      // Brands outside the four listed reward without any check; for those four,
      // getMarketCommentTime must be true. For example, BRAND "Redmi" lowercases to "redmi" and
      // takes the checked branch.
      if (!brand.equals("xiaomi") && !brand.equals("redmi") && !brand.equals("huawei") && !brand.equals("honor")){
        sceneSave();
      }else {
        Log.d("market_comment_aty", "time "+SPUtils.getInstance(this).getMarketCommentTime());
        if (SPUtils.getInstance(this).getMarketCommentTime()){
          MyToast.show(this, "领取成功，已为您去除广告"+SPUtils.getInstance(this).getMarketCommentBenefit()+"小时~");
          sceneSave();
        }else {
          MyToast.show(this, "还没有给好评哦!");
        }
      }
    }
  }

  private void sceneSave(){
    // Success means a parsed result with code 0: the comment is recorded, ad config is reloaded
    // and message 1 is sent. A nonzero code sends message 0 with the server message, and
    // unparseable output sends message 0 with a fixed text. Every outcome goes through myHandler
    // rather than touching views directly.
    HttpUtils.getInstance().sceneSave(this, SPUtils.getInstance(this).getAdSceneFixedId(), new OnHttpListener() {
      @Override
      public void onSuccess(String result) {
        BaseResult baseResult = GsonUtil.stringToObject(result, BaseResult.class);
        if (baseResult != null){
          if (baseResult.getCode() == 0){
            SPUtils.getInstance(SettingActivity.this).setMarketCommented(true);
            HttpUtils.getInstance().adConfig(SettingActivity.this);
            myHandler.obtainMessage(1).sendToTarget();
          }else {
            Message message = myHandler.obtainMessage(0);
            message.obj = baseResult.getMsg();
            message.sendToTarget();
          }
        }else {
          Message message = myHandler.obtainMessage(0);
          message.obj = "服务器错误";
          message.sendToTarget();
        }
      }

      @Override
      public void onError(Throwable e) {
        Message message = myHandler.obtainMessage(0);
        message.obj = e.toString();
        message.sendToTarget();
      }
    });
  }

  private void sceneSaveSuccess(){
    // Closes the interstitial ad and finishes the ad activity through BaseApp.
    AdChaPingUtils.getInstance().onDestory();//关闭插屏广告
    BaseApp.app.finishAdActivity();
  }

  private void sceneSaveError(String error){
    MyToast.show(this, error);
  }

  /**
   * Created during activity construction without an explicit Looper, so it delivers messages on
   * the constructing thread's looper.
   */
  private MyHandler myHandler = new MyHandler(this);

  /**
   * Static, with only a weak reference to the activity, so queued messages do not keep a finished
   * activity reachable.
   */
  private static class MyHandler extends Handler {
    WeakReference<SettingActivity> weakReference;
    public MyHandler(SettingActivity activity){
      weakReference = new WeakReference<>(activity);
    }
    @Override
    public void handleMessage(Message msg) {
      SettingActivity activity = weakReference.get();
      // Once the activity has been collected, the message is dropped.
      if (activity == null){
        return;
      }
      // what 0 carries a String error in obj and what 1 means success; any other code is ignored.
      switch (msg.what){
        case 0:
          activity.sceneSaveError((String) msg.obj);
          break;
        case 1:
          activity.sceneSaveSuccess();
          break;
      }
    }
  }
}
