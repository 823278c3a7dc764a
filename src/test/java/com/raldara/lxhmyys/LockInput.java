package com.raldara.lxhmyys;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.wangnan.library.GestureLockView;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.RuntimeEnvironment;

/** What a user does on the lock screens of tests C: digits on DigitLockView, a pattern on GestureLockView. */
final class LockInput {
    private static final int[] KEYS = {R.id.pwd_0_tv, R.id.pwd_1_tv, R.id.pwd_2_tv, R.id.pwd_3_tv, R.id.pwd_4_tv,
            R.id.pwd_5_tv, R.id.pwd_6_tv, R.id.pwd_7_tv, R.id.pwd_8_tv, R.id.pwd_9_tv};

    private LockInput() {
    }

    /**
     * ButterKnife takes a click only after its re-enable runnable ran on the main looper; a test
     * that ended right after a click leaves that runnable dropped, so clicks are re-enabled here.
     */
    static void enableClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static View key(View root, char digit) {
        return root.findViewById(KEYS[digit - '0']);
    }

    /** Taps the keys of code on the DigitLockView under root. */
    static void tap(View root, String code) {
        for (char c : code.toCharArray()) {
            key(root, c).performClick();
            JobTestSupport.idle(); // ButterKnife takes one click per frame
        }
    }

    /** The drawable resource a key shows as its background. */
    static int keyLook(View root, char digit) {
        return shadowOf(key(root, digit).getBackground()).getCreatedFromResId();
    }

    /** Whether the keypad under root is cleared (after an error it clears itself on a pool thread). */
    static boolean cleared(View root) {
        for (char c = '0'; c <= '9'; c++) {
            if (keyLook(root, c) != R.drawable.shape_oval_solid_white) {
                return false;
            }
        }
        return true;
    }

    /** Draws the pattern (point indices 0..8, row by row) with one finger over the laid-out view. */
    static void draw(GestureLockView view, String pattern) {
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 900, 900);
        }
        long down = SystemClock.uptimeMillis();
        for (int k = 0; k <= pattern.length(); k++) {
            int i = pattern.charAt(Math.min(k, pattern.length() - 1)) - '0';
            int action = k == 0 ? MotionEvent.ACTION_DOWN : k == pattern.length() ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, down + k * 20L, action,
                    view.getWidth() * (i % 3 * 2 + 1) / 6f, view.getHeight() * (i / 3 * 2 + 1) / 6f, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** The first started activity (drained in order) whose class is type, or null. */
    static Intent started(Class<?> type) {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        return null;
    }

    /** Whether the started activities (drained in order) include the home screen. */
    static boolean wentHome() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.hasCategory(Intent.CATEGORY_HOME)) {
                return true;
            }
        }
        return false;
    }
}
