// Stand-in for the maker's base library (com.leon.base).
package com.leon.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A floating menu the finger can drag around its parent. A touch that does not move past the touch
 * slop is a tap: it calls OnClickListener.onClick with the view's position.
 */
public class DragMenuView extends FrameLayout {

    public interface OnClickListener {
        void onClick(int x, int y);
    }

    private OnClickListener onClickListener;
    private final int touchSlop;
    private float downRawX, downRawY, downTranslationX, downTranslationY;
    private boolean dragging;

    public DragMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downTranslationX = getTranslationX();
                downTranslationY = getTranslationY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    setTranslationX(downTranslationX + dx);
                    setTranslationY(downTranslationY + dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (onClickListener != null) {
            onClickListener.onClick(Math.round(getX()), Math.round(getY()));
        }
        return true;
    }
}
