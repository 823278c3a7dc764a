package com.raldara.lxhmyys;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.raldara.lxhmyys.utils.PasswordUtils;
import com.wangnan.library.GestureLockView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;


/**
 * Base of the lock tests: a digit password 2580 in mode 1, the screens a test opens (closed after
 * it), and what a user does on the lock screens: digits on DigitLockView, a pattern on GestureLockView.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class LockTestBase {
    private static final int[] KEYS = {R.id.pwd_0_tv, R.id.pwd_1_tv, R.id.pwd_2_tv, R.id.pwd_3_tv, R.id.pwd_4_tv,
            R.id.pwd_5_tv, R.id.pwd_6_tv, R.id.pwd_7_tv, R.id.pwd_8_tv, R.id.pwd_9_tv};
    protected final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUpLock() {
        JobTestSupport.resetSingletons();
        PasswordUtils.getInstance().setPasswordModel(PasswordUtils.MODEL_DIGIT);
        PasswordUtils.getInstance().setDigitPassword("2580");
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Opens the screen of type that the app started. */
    protected <T extends Activity> T started(Class<T> type) {
        Intent intent = next(type);
        assertNotNull(type.getSimpleName() + " started", intent);
        return open(type, intent);
    }

    /** The first started activity (drained in order) of class type, or null. */
    protected static Intent next(Class<?> type) {
        return next(i -> i.getComponent() != null && i.getComponent().getClassName().equals(type.getName()));
    }

    /** Whether the started activities (drained in order) include the home screen. */
    protected static boolean wentHome() {
        return next(i -> i.hasCategory(Intent.CATEGORY_HOME)) != null;
    }

    private static Intent next(Predicate<Intent> wanted) {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && !wanted.test(intent));
        return intent;
    }

    /** Taps the keys of code on the DigitLockView under root (ButterKnife takes one click per frame). */
    protected static void tap(View root, String code) {
        for (char c : code.toCharArray()) {
            root.findViewById(KEYS[c - '0']).performClick();
            JobTestSupport.idle();
        }
    }

    /** The drawable resource a key shows as its background. */
    protected static int keyLook(View root, char digit) {
        return shadowOf(root.findViewById(KEYS[digit - '0']).getBackground()).getCreatedFromResId();
    }

    /** Whether the keypad is cleared (after an error it clears itself from a pool thread). */
    protected static boolean cleared(View root) {
        for (char c = '0'; c <= '9'; c++) {
            if (keyLook(root, c) != R.drawable.shape_oval_solid_white) {
                return false;
            }
        }
        return true;
    }

    /** Draws the pattern (point indices 0..8, row by row) with one finger over the laid-out view. */
    protected static void draw(GestureLockView view, String pattern) {
        if (view.getWidth() == 0) {
            int size = View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY);
            view.measure(size, size);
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
}
