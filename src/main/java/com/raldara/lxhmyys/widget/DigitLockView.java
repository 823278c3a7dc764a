/*
 * Collects a four-digit code from a ten-key pad and mirrors progress in four indicators above it.
 * Each key press vibrates, appends the digit to pwdList, lights the next indicator and highlights
 * the key; the fourth digit reports the concatenated code to the listener. The delete key undoes
 * the last digit step by step. onShowErrorStatus paints the entered keys red, then after a delay
 * resets everything through clearView on the main thread. pwdList is the single piece of state:
 * its size picks which indicator changes, and its contents pick which keys are highlighted.
 */
package com.raldara.lxhmyys.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.leon.base.utils.ThreadPoolUtils;
import com.leon.base.widget.MyToast;
import com.raldara.lxhmyys.R;
import com.raldara.lxhmyys.listener.OnDigitLockViewListener;
import com.raldara.lxhmyys.utils.VibratorUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the two-argument constructor is declared, which is the one used when the view is inflated
 * from a layout file.
 */
public class DigitLockView extends LinearLayout {
    /**
     * ButterKnife fills these fields in the constructor; indicators are numbered 1 to 4 to match
     * pwdTopChange's index, and key views 0 to 9 to match the digit strings.
     */
    @BindView(R.id.indicator_1_iv)
    ImageView indicator_1_iv;
    @BindView(R.id.indicator_1_layout)
    FrameLayout indicator_1_layout;
    @BindView(R.id.indicator_2_iv)
    ImageView indicator_2_iv;
    @BindView(R.id.indicator_2_layout)
    FrameLayout indicator_2_layout;
    @BindView(R.id.indicator_3_iv)
    ImageView indicator_3_iv;
    @BindView(R.id.indicator_3_layout)
    FrameLayout indicator_3_layout;
    @BindView(R.id.indicator_4_iv)
    ImageView indicator_4_iv;
    @BindView(R.id.indicator_4_layout)
    FrameLayout indicator_4_layout;
    @BindView(R.id.pwd_0_tv)
    TextView pwd_0_tv;
    @BindView(R.id.pwd_1_tv)
    TextView pwd_1_tv;
    @BindView(R.id.pwd_2_tv)
    TextView pwd_2_tv;
    @BindView(R.id.pwd_3_tv)
    TextView pwd_3_tv;
    @BindView(R.id.pwd_4_tv)
    TextView pwd_4_tv;
    @BindView(R.id.pwd_5_tv)
    TextView pwd_5_tv;
    @BindView(R.id.pwd_6_tv)
    TextView pwd_6_tv;
    @BindView(R.id.pwd_7_tv)
    TextView pwd_7_tv;
    @BindView(R.id.pwd_8_tv)
    TextView pwd_8_tv;
    @BindView(R.id.pwd_9_tv)
    TextView pwd_9_tv;
    /**
     * Digits entered so far, in order, each a one-character string from "0" to "9". Its size stays
     * between 0 and 4 because digit stops adding at four and remove stops at zero.
     */
    private List<String> pwdList = new ArrayList<>();
    /**
     * May stay null, in which case a completed code is simply not reported.
     */
    private OnDigitLockViewListener onDigitLockViewListener;
    public DigitLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as root attaches the layout's views as children, so bind can find
        // them; binding before inflating would leave every field null.
        View view = inflater.inflate(R.layout.widget_digit_lock_view, this);
        ButterKnife.bind(this, view);
    }

    public void setOnDigitLockViewListener(OnDigitLockViewListener onDigitLockViewListener) {
        this.onDigitLockViewListener = onDigitLockViewListener;
    }

    /**
     * Each key forwards a fixed string, which pwdChange and pwdError later match against their
     * case labels.
     */
    @OnClick(R.id.pwd_0_tv)
    public void pwd0Click() {
        digit("0");
    }
    @OnClick(R.id.pwd_1_tv)
    public void pwd1Click() {
        digit("1");
    }
    @OnClick(R.id.pwd_2_tv)
    public void pwd2Click() {
        digit("2");
    }
    @OnClick(R.id.pwd_3_tv)
    public void pwd3Click() {
        digit("3");
    }
    @OnClick(R.id.pwd_4_tv)
    public void pwd4Click() {
        digit("4");
    }
    @OnClick(R.id.pwd_5_tv)
    public void pwd5Click() {
        digit("5");
    }
    @OnClick(R.id.pwd_6_tv)
    public void pwd6Click() {
        digit("6");
    }
    @OnClick(R.id.pwd_7_tv)
    public void pwd7Click() {
        digit("7");
    }
    @OnClick(R.id.pwd_8_tv)
    public void pwd8Click() {
        digit("8");
    }
    @OnClick(R.id.pwd_9_tv)
    public void pwd9Click() {
        digit("9");
    }
    /**
     * The delete key only removes the last digit; nothing here clears the whole entry at once.
     */
    @OnClick(R.id.pwd_remove_layout)
    public void removeClick() {
        remove();
    }

    /**
     * 输入数字
     * @param pwd
     */
    private void digit(final String pwd) {
        // Vibration happens on every press, even when the entry is already full and the digit is
        // ignored.
        VibratorUtils.getInstance().vibrate();
        // Once four digits are held, further presses change nothing until remove or clearView
        // shrinks the list.
        if (pwdList.size() < 4) {
            pwdList.add(pwd);
            // The size after adding is the 1-based position of the new digit, so the third digit
            // lights indicator 3.
            pwdTopChange(pwdList.size(), true);
            pwdChange(pwd, true);
            // Example: presses 1, 9, 9, 4 leave pwdList as [1, 9, 9, 4] and report "1994" once, on
            // the fourth press. The list is not cleared here, so a new entry needs clearView,
            // onShowErrorStatus or removals first.
            if (pwdList.size() == 4) {
                StringBuilder sb = new StringBuilder();
                for (String p : pwdList) {
                    sb.append(p);
                }
                if (onDigitLockViewListener != null) {
                    onDigitLockViewListener.onComplete(sb.toString());
                }
            }
        }
    }

    /**
     * 清除数字
     */
    private void remove() {
        // As in digit, vibration also fires when the list is already empty.
        VibratorUtils.getInstance().vibrate();
        if (pwdList.size() > 0) {
            // changeIndex is the 1-based position of the last digit, which is also the indicator
            // to turn off; with three digits it dims indicator 3 and removes list index 2.
            int changeIndex = pwdList.size();
            String pwd = pwdList.get(changeIndex - 1);
            // The key stays lit while an earlier copy of the same digit is still in the entry.
            pwdChange(pwd, pwdList.subList(0, changeIndex - 1).contains(pwd));
            pwdTopChange(changeIndex, false);
            pwdList.remove(changeIndex - 1);
        } else {
            // Removing from an empty entry changes no view and only shows a toast.
            MyToast.show(getContext(), "已清空");
        }
    }

    /**
     * 上方提示变色
     * @param index
     * @param selected
     */
    private void pwdTopChange(int index, boolean selected) {
        // An index outside 1 to 4 matches no case and changes nothing.
        switch (index) {
            case 1:
                // Selected shows the highlighted shape and the inner image; unselected restores
                // the normal shape and hides the image with INVISIBLE, which keeps its space in
                // the layout.
                indicator_1_layout.setBackground(getContext().getResources().getDrawable(selected ? R.drawable.shape_pwd_indicator_selected : R.drawable.shape_pwd_indicator_normal));
                indicator_1_iv.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
                break;
            case 2:
                indicator_2_layout.setBackground(getContext().getResources().getDrawable(selected ? R.drawable.shape_pwd_indicator_selected : R.drawable.shape_pwd_indicator_normal));
                indicator_2_iv.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
                break;
            case 3:
                indicator_3_layout.setBackground(getContext().getResources().getDrawable(selected ? R.drawable.shape_pwd_indicator_selected : R.drawable.shape_pwd_indicator_normal));
                indicator_3_iv.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
                break;
            case 4:
                indicator_4_layout.setBackground(getContext().getResources().getDrawable(selected ? R.drawable.shape_pwd_indicator_selected : R.drawable.shape_pwd_indicator_normal));
                indicator_4_iv.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
                break;
        }
    }

    /**
     * 下方按钮变色
     * @param pwd
     * @param selected
     */
    private void pwdChange(String pwd, boolean selected) {
        switch (pwd) {
            case "0":
                // Highlighted keys get the blue oval with white text; unhighlighted ones return to
                // the white oval with color_101010 text, the same pair clearView applies.
                pwd_0_tv.setBackground(getResources().getDrawable(selected ? R.drawable.shape_oval_solid_blue : R.drawable.shape_oval_solid_white));
                pwd_0_tv.setTextColor(getResources().getColor(selected ? R.color.white : R.color.color_101010));
                break;
            case "1":
                pwd_1_tv.setBackground(getResources().getDrawable(selected ? R.drawable.shape_oval_solid_blue : R.drawable.shape_oval_solid_white));
                pwd_1_tv.setTextColor(getResources().getColor(selected ? R.color.white : R.color.color_101010));
                break;
            case "2":
                pwd_2_tv.setBackground(getResources().getDrawable(selected ? R.drawable.shape_oval_solid_blue : R.drawable.shape_oval_solid_white));
                pwd_2_tv.setTextColor(getResources().getColor(selected ? R.color.white : R.color.color_101010));
                break;
            case "3":
                pwd_3_tv.setBackground(getResources().getDrawable(selected ? R.drawable.shape_oval_solid_blue : R.drawable.shape_oval_solid_white));
                pwd_3_tv.setTextColor(getResources().getColor(selected ? R.color.white : R.color.color_101010));
                break;
            case "4":
                pwd_4_tv.setBackground(getResources().getDrawable(selected ? R.drawable.shape_oval_solid_blue : R.drawable.shape_oval_solid_white));
                pwd_4_tv.setTextColor(getResources().getColor(selected ? R.color.white : R.color.color_101010));
                break;
            case "5":
                pwd_5_tv.setBackground(getResources().getDrawable(selected ? R.drawable.shape_oval_solid_blue : R.drawable.shape_oval_solid_white));
                pwd_5_tv.setTextColor(getResources().getColor(selected ? R.color.white : R.color.color_101010));
                break;
            case "6":
                pwd_6_tv.setBackground(getResources().getDrawable(selected ? R.drawable.shape_oval_solid_blue : R.drawable.shape_oval_solid_white));
                pwd_6_tv.setTextColor(getResources().getColor(selected ? R.color.white : R.color.color_101010));
                break;
            case "7":
                pwd_7_tv.setBackground(getResources().getDrawable(selected ? R.drawable.shape_oval_solid_blue : R.drawable.shape_oval_solid_white));
                pwd_7_tv.setTextColor(getResources().getColor(selected ? R.color.white : R.color.color_101010));
                break;
            case "8":
                pwd_8_tv.setBackground(getResources().getDrawable(selected ? R.drawable.shape_oval_solid_blue : R.drawable.shape_oval_solid_white));
                pwd_8_tv.setTextColor(getResources().getColor(selected ? R.color.white : R.color.color_101010));
                break;
            case "9":
                pwd_9_tv.setBackground(getResources().getDrawable(selected ? R.drawable.shape_oval_solid_blue : R.drawable.shape_oval_solid_white));
                pwd_9_tv.setTextColor(getResources().getColor(selected ? R.color.white : R.color.color_101010));
                break;
        }
    }

    /**
     * 显示错误状态
     * @param milliSecond
     */
    public void onShowErrorStatus(final int milliSecond) {
        // Only backgrounds turn red, so entered keys keep the white text pwdChange gave them; a
        // repeated digit is simply painted twice.
        if (pwdList.size() > 0) {
            for (String pwd : pwdList) {
                pwdError(pwd);
            }
        }
        // The wait runs on a pool thread so the UI thread is not blocked, and the reset is posted
        // back to the main looper because views are touched there. Example:
        // onShowErrorStatus(1000) keeps the red keys for about one second, then clears them.
        ThreadPoolUtils.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // pwdList keeps its digits until the posted clearView runs, so with four
                    // digits held, key presses during the wait are ignored. An interrupt during
                    // the sleep goes to the catch and skips the reset, leaving the red state in
                    // place.
                    Thread.sleep(milliSecond);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            clearView();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Paints one key red whatever its current state; onShowErrorStatus calls it once per entered
     * digit.
     */
    private void pwdError(String pwd) {
        switch (pwd) {
            case "0":
                pwd_0_tv.setBackground(getResources().getDrawable(R.drawable.shape_oval_solid_red_big));
                break;
            case "1":
                pwd_1_tv.setBackground(getResources().getDrawable(R.drawable.shape_oval_solid_red_big));
                break;
            case "2":
                pwd_2_tv.setBackground(getResources().getDrawable(R.drawable.shape_oval_solid_red_big));
                break;
            case "3":
                pwd_3_tv.setBackground(getResources().getDrawable(R.drawable.shape_oval_solid_red_big));
                break;
            case "4":
                pwd_4_tv.setBackground(getResources().getDrawable(R.drawable.shape_oval_solid_red_big));
                break;
            case "5":
                pwd_5_tv.setBackground(getResources().getDrawable(R.drawable.shape_oval_solid_red_big));
                break;
            case "6":
                pwd_6_tv.setBackground(getResources().getDrawable(R.drawable.shape_oval_solid_red_big));
                break;
            case "7":
                pwd_7_tv.setBackground(getResources().getDrawable(R.drawable.shape_oval_solid_red_big));
                break;
            case "8":
                pwd_8_tv.setBackground(getResources().getDrawable(R.drawable.shape_oval_solid_red_big));
                break;
            case "9":
                pwd_9_tv.setBackground(getResources().getDrawable(R.drawable.shape_oval_solid_red_big));
                break;
        }
    }

    /**
     * 清除重置
     */
    public void clearView() {
        // Emptying the list first makes the next press start again at indicator 1. Every indicator
        // and key is then reset without checking its state, which also undoes the red backgrounds
        // from pwdError.
        pwdList.clear();
        indicator_1_layout.setBackground(getContext().getResources().getDrawable(R.drawable.shape_pwd_indicator_normal));
        indicator_1_iv.setVisibility(View.INVISIBLE);
        indicator_2_layout.setBackground(getContext().getResources().getDrawable(R.drawable.shape_pwd_indicator_normal));
        indicator_2_iv.setVisibility(View.INVISIBLE);
        indicator_3_layout.setBackground(getContext().getResources().getDrawable(R.drawable.shape_pwd_indicator_normal));
        indicator_3_iv.setVisibility(View.INVISIBLE);
        indicator_4_layout.setBackground(getContext().getResources().getDrawable(R.drawable.shape_pwd_indicator_normal));
        indicator_4_iv.setVisibility(View.INVISIBLE);
        pwd_0_tv.setBackground(getResources().getDrawable(R.drawable.shape_oval_solid_white));
        pwd_0_tv.setTextColor(getResources().getColor(R.color.color_101010));
        pwd_1_tv.setBackground(getResources().getDrawable(R.drawable.shape_oval_solid_white));
        pwd_1_tv.setTextColor(getResources().getColor(R.color.color_101010));
        pwd_2_tv.setBackground(getResources().getDrawable(R.drawable.shape_oval_solid_white));
        pwd_2_tv.setTextColor(getResources().getColor(R.color.color_101010));
        pwd_3_tv.setBackground(getResources().getDrawable(R.drawable.shape_oval_solid_white));
        pwd_3_tv.setTextColor(getResources().getColor(R.color.color_101010));
        pwd_4_tv.setBackground(getResources().getDrawable(R.drawable.shape_oval_solid_white));
        pwd_4_tv.setTextColor(getResources().getColor(R.color.color_101010));
        pwd_5_tv.setBackground(getResources().getDrawable(R.drawable.shape_oval_solid_white));
        pwd_5_tv.setTextColor(getResources().getColor(R.color.color_101010));
        pwd_6_tv.setBackground(getResources().getDrawable(R.drawable.shape_oval_solid_white));
        pwd_6_tv.setTextColor(getResources().getColor(R.color.color_101010));
        pwd_7_tv.setBackground(getResources().getDrawable(R.drawable.shape_oval_solid_white));
        pwd_7_tv.setTextColor(getResources().getColor(R.color.color_101010));
        pwd_8_tv.setBackground(getResources().getDrawable(R.drawable.shape_oval_solid_white));
        pwd_8_tv.setTextColor(getResources().getColor(R.color.color_101010));
        pwd_9_tv.setBackground(getResources().getDrawable(R.drawable.shape_oval_solid_white));
        pwd_9_tv.setTextColor(getResources().getColor(R.color.color_101010));
    }
}
