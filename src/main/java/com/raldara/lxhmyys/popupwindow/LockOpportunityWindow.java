/*
 * Shows a popup where the user picks when locked apps lock again: on screen lock or on leaving the
 * app. The constructor inflates the layout, configures window behaviour, then wires the two
 * options. The stored choice from AppSPUtils is drawn in the accent colour and the other option in
 * the plain colour. A tap saves the new choice and closes the popup. Dismissing resets the host
 * window's alpha, so the Context passed in must be an Activity.
 */
package com.raldara.lxhmyys.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.raldara.lxhmyys.R;
import com.raldara.lxhmyys.utils.AppSPUtils;

public class LockOpportunityWindow extends PopupWindow implements View.OnClickListener {

    private View view;
    private Context context;
    private TextView exit_app_tv, lock_screen_tv;

    public LockOpportunityWindow(Context context) {
        super(context);
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.window_lock_opportunity, null);
        // The content view must be set before initParams runs, because that method calls
        // getContentView to attach focus and key handling.
        setContentView(view);

        initParams();
        initViews();
    }

    private void initViews() {

        lock_screen_tv = view.findViewById(R.id.lock_screen_tv);
        lock_screen_tv.setOnClickListener(this);

        exit_app_tv = view.findViewById(R.id.exit_app_tv);
        exit_app_tv.setOnClickListener(this);

        // Any stored value other than the exit-app constant, including a default, highlights the
        // lock-screen option.
        if (AppSPUtils.getInstance().getLockOpportunity() == AppSPUtils.LOCK_OPPORTUNITY_EXIT_APP) {
            lock_screen_tv.setTextColor(context.getResources().getColor(R.color.color_101010));
            exit_app_tv.setTextColor(context.getResources().getColor(R.color.color_3e6eff));
        } else {
            lock_screen_tv.setTextColor(context.getResources().getColor(R.color.color_3e6eff));
            exit_app_tv.setTextColor(context.getResources().getColor(R.color.color_101010));
        }

    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        // Each branch saves the choice first, then recolours the options so only one stays
        // highlighted, then closes the popup.
        if (id == R.id.lock_screen_tv) {
            AppSPUtils.getInstance().setLockOpportunity(AppSPUtils.LOCK_OPPORTUNITY_LOCK_SCREEN);
            lock_screen_tv.setTextColor(context.getResources().getColor(R.color.color_3e6eff));
            exit_app_tv.setTextColor(context.getResources().getColor(R.color.color_101010));
            dismiss();
        } else if (id == R.id.exit_app_tv) {
            AppSPUtils.getInstance().setLockOpportunity(AppSPUtils.LOCK_OPPORTUNITY_EXIT_APP);
            lock_screen_tv.setTextColor(context.getResources().getColor(R.color.color_101010));
            exit_app_tv.setTextColor(context.getResources().getColor(R.color.color_3e6eff));
            dismiss();
        }

    }

    private void initParams() {
        // 设置进出动画
        setAnimationStyle(R.style.popup_window_anim);
        setFocusable(true);
        // An empty BitmapDrawable gives the popup a non-null background, which older platform
        // versions need before a touch outside can dismiss it.
        setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));

        //设置可以被外部触摸
        setOutsideTouchable(true);
        // The interceptor consumes a touch only when the popup is focusable and outside touches
        // are off, and in that case forwards it to the content view. Outside touches are enabled
        // just above, so it returns false and touches take the normal path.
        setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // 不允许外部触摸时，将事件交给内容视图处理
                if (!isOutsideTouchable()) {
                    // 得到当前视图的contentView
                    View contentView = getContentView();
                    if (null != contentView) {
                        contentView.dispatchTouchEvent(event);
                    }
                }

                return isFocusable() && !isOutsideTouchable();
            }
        });
        // Focusable-in-touch-mode lets the content view receive key events; the listener returns
        // false, so no key, Back included, is consumed here.
        getContentView().setFocusableInTouchMode(true);
        getContentView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return false;
            }
        });
        // 设置当键盘弹出时，内容不会被遮挡
        setInputMethodMode(LockOpportunityWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    }

    /**
     * 设置背景颜色，透明度
     *
     * @param bgAlpha
     *            1表示不透明
     */
    private void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole host Activity window, not just the popup; a Context that
        // is not an Activity fails this cast.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // 0.0-1.0
        ((Activity) context).getWindow().setAttributes(lp);

    }

    @Override
    public void dismiss() {
        // 关闭时将背景透明度还原
        backgroundAlpha(1f);
        // Alpha is reset before the parent dismiss, so the host window is opaque again whether the
        // popup closes from an option tap or from an outside touch.
        super.dismiss();
    }

}
