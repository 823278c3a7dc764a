// Stand-in for the gesture lock library's com.wangnan.library.GestureLockView (3x3 pattern view).
package com.wangnan.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.wangnan.library.listener.OnGestureLockListener;

/**
 * Nine points in a 3x3 grid, numbered 0..8 row by row. A touch that passes within a radius of a
 * point adds its index to the password (each point once).
 */
public class GestureLockView extends View {

    private static final int COLOR_NORMAL = Color.LTGRAY;
    private static final int COLOR_SELECTED = 0xFF3E6EFF;
    private static final int COLOR_ERROR = Color.RED;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final StringBuilder password = new StringBuilder();
    private final Runnable clearTask = this::clearView;
    private OnGestureLockListener listener;
    private boolean useVibrate;
    private int vibrateDuration;
    private boolean hidePath;
    private boolean error;
    private boolean touching;
    private float touchX, touchY;

    public GestureLockView(Context context) {
        this(context, null);
    }

    public GestureLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGestureLockListener(OnGestureLockListener listener) {
        this.listener = listener;
    }

    public void setUseVibrate(boolean useVibrate) {
        this.useVibrate = useVibrate;
    }

    public void setVibrateDuration(int vibrateDuration) {
        this.vibrateDuration = vibrateDuration;
    }

    public void hidePath(boolean hidePath) {
        this.hidePath = hidePath;
        invalidate();
    }

    /** Draws the current pattern in the error colour, then clears it after ms. */
    public void showErrorStatus(long ms) {
        error = true;
        invalidate();
        removeCallbacks(clearTask);
        postDelayed(clearTask, ms);
    }

    public void clearView() {
        removeCallbacks(clearTask);
        password.setLength(0);
        error = false;
        invalidate();
    }

    private float pointX(int i) {
        return getWidth() * (i % 3 * 2 + 1) / 6f;
    }

    private float pointY(int i) {
        return getHeight() * (i / 3 * 2 + 1) / 6f;
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 9f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                clearView();
                // fall through
            case MotionEvent.ACTION_MOVE:
                touching = true;
                touchX = event.getX();
                touchY = event.getY();
                for (int i = 0; i < 9; i++) {
                    if (password.indexOf(String.valueOf(i)) < 0
                            && Math.hypot(touchX - pointX(i), touchY - pointY(i)) <= radius()) {
                        password.append(i);
                        if (useVibrate) {
                            ((Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(vibrateDuration);
                        }
                        if (listener != null) {
                            if (password.length() == 1) {
                                listener.onStarted();
                            }
                            listener.onProgress(password.toString());
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                touching = false;
                if (password.length() > 0 && listener != null) {
                    listener.onComplete(password.toString());
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = radius();
        int lineColor = error ? COLOR_ERROR : COLOR_SELECTED;
        if (!hidePath && password.length() > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(radius / 6);
            paint.setColor(lineColor);
            for (int k = 1; k < password.length(); k++) {
                int from = password.charAt(k - 1) - '0';
                int to = password.charAt(k) - '0';
                canvas.drawLine(pointX(from), pointY(from), pointX(to), pointY(to), paint);
            }
            if (touching) {
                int last = password.charAt(password.length() - 1) - '0';
                canvas.drawLine(pointX(last), pointY(last), touchX, touchY, paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < 9; i++) {
            boolean selected = password.indexOf(String.valueOf(i)) >= 0;
            paint.setColor(selected ? lineColor : COLOR_NORMAL);
            canvas.drawCircle(pointX(i), pointY(i), selected ? radius / 2 : radius / 3, paint);
        }
    }
}
