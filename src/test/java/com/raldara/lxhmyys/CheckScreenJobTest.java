/*
 * Tests the digit and gesture check screens that open over locked apps. They open from a broadcast
 * or from the lock service's event, and close on the right password, a passed fingerprint or an
 * idle timeout. setUp stores a gesture password, opens HomeActivity and reports this app's task as
 * on top. The helpers fake the top task and send the open broadcast, then check that it started
 * the right screen for the given package.
 */
package com.raldara.lxhmyys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.raldara.lxhmyys.activity.CheckPwdDigitActivity;
import com.raldara.lxhmyys.activity.CheckPwdGestureActivity;
import com.raldara.lxhmyys.activity.HomeActivity;
import com.raldara.lxhmyys.event.LockServiceStartAtyEvent;
import com.raldara.lxhmyys.event.UnLockFingerprintEvent;
import com.raldara.lxhmyys.utils.PasswordUtils;
import com.wangnan.library.GestureLockView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.TimerTask;

/** J6: the check screens HomeActivity opens for the lock service, and how they close. */
public class CheckScreenJobTest extends LockTestBase {
    /**
     * Kept so a test can check that its task is moved to the back too.
     */
    private HomeActivity home;

    @Before
    public void setUp() {
        // The test draws 0125 to pass and 0124 to fail.
        PasswordUtils.getInstance().setGesturePassword("0125");
        home = open(HomeActivity.class, new Intent(app, HomeActivity.class));
        front(true);
    }

    @Test
    public void checkScreensOpenAndTheRightPasswordSendsTheTaskBack() {
        CheckPwdDigitActivity digit = open(CheckPwdDigitActivity.class, broadcast("digit", "com.example.chat"));
        View keys = digit.findViewById(R.id.digit_lock_view);
        // A wrong entry comes first: the keys turn red, and the screen stays open.
        tap(keys, "1111");
        assertEquals(R.drawable.shape_oval_solid_red_big, keyLook(keys, '1'));
        assertFalse(digit.isFinishing());
        // Clearing is timed, so the test polls until the entry is cleared before tapping the right
        // one.
        JobTestSupport.waitFor(() -> cleared(keys));
        tap(keys, "2580");
        assertTrue(digit.isFinishing());
        assertTrue(shadowOf(digit).isTaskMovedToBack());
        // An unlock sends both this screen's task and HomeActivity's task to the back.
        assertTrue(shadowOf(home).isTaskMovedToBack());

        PasswordUtils.getInstance().setPasswordModel(PasswordUtils.MODEL_GESTURE);
        // The lock service's path: after the model switch, the event opens the gesture screen with
        // the package as its extra.
        EventBus.getDefault().post(new LockServiceStartAtyEvent("com.example.album"));
        Intent intent = next(CheckPwdGestureActivity.class);
        assertEquals("com.example.album", intent.getStringExtra("pkg_name"));
        CheckPwdGestureActivity gesture = open(CheckPwdGestureActivity.class, intent);
        GestureLockView pattern = gesture.findViewById(R.id.gesture_lock_view);
        // 0124 shares its first three dots with 0125, so only the last dot is wrong.
        draw(pattern, "0124");
        assertFalse(gesture.isFinishing());
        draw(pattern, "0125");
        assertTrue(gesture.isFinishing());
        assertTrue(shadowOf(gesture).isTaskMovedToBack());
    }

    @Test
    public void fingerprintUnlocksAndIdleGoesHome() throws Exception {
        CheckPwdGestureActivity gesture = open(CheckPwdGestureActivity.class, broadcast("gesture", "com.example.chat"));
        // A failed fingerprint keeps the screen open and shows a toast.
        EventBus.getDefault().post(new UnLockFingerprintEvent(false));
        assertEquals("指纹解锁失败，请手势解锁", ShadowToast.getTextOfLatestToast());
        assertFalse(gesture.isFinishing());
        EventBus.getDefault().post(new UnLockFingerprintEvent(true));
        assertTrue(gesture.isFinishing());
        // Once the task is in the back, the closed screen does not bring itself forward again.
        front(false);
        // The 1.2 s sleep gives the screen's own timer time to run before the start queue is
        // checked.
        Thread.sleep(1200);
        JobTestSupport.idle();
        assertNull(next(CheckPwdGestureActivity.class));

        CheckPwdDigitActivity digit = open(CheckPwdDigitActivity.class, broadcast("digit", "com.example.album"));
        // The idle countdown ticks once a second on its own timer; thirty ticks are run here.
        Field field = CheckPwdDigitActivity.class.getDeclaredField("task1");
        field.setAccessible(true);
        for (int i = 0; i < 30; i++) {
            ((TimerTask) field.get(digit)).run();
        }
        JobTestSupport.idle();
        assertTrue(digit.isFinishing());
        // Running out the countdown finishes the screen and also leaves for the home screen.
        assertTrue(wentHome());
    }

    /** A check screen that the system destroys stops bringing itself forward and counting down. */
    @Test
    public void destroyedCheckScreensStayClosed() throws Exception {
        // Each screen runs its full lifecycle to destroy, which must stop its timers.
        Robolectric.buildActivity(CheckPwdDigitActivity.class, broadcast("digit", "com.example.chat")).setup().pause().stop().destroy();
        Robolectric.buildActivity(CheckPwdGestureActivity.class, broadcast("gesture", "com.example.album")).setup().pause().stop().destroy();
        front(false);
        Thread.sleep(1200);
        JobTestSupport.idle();
        // Nothing was started: neither destroyed screen brought itself forward within 1.2 s with
        // another app on top.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** What the system reports as the top task: this app's, or another one. */
    private void front(boolean ours) {
        // Only topActivity is set; its package decides whose task counts as on top.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(ours ? app.getPackageName() : "com.example.chat", "Top");
        shadowOf(app.getSystemService(ActivityManager.class)).setTasks(Collections.singletonList(task));
    }

    /** Sends the check broadcast for a package; returns the check screen's intent it starts. */
    private Intent broadcast(String kind, String pkg) {
        // The action is built from the kind, and setPackage keeps the broadcast inside this app.
        app.sendBroadcast(new Intent("com.raldara.lxhmyys.check." + kind).setPackage(app.getPackageName()).putExtra("pkg_name", pkg));
        JobTestSupport.idle();
        // Any kind other than "digit" expects the gesture screen.
        Intent intent = next(kind.equals("digit") ? CheckPwdDigitActivity.class : CheckPwdGestureActivity.class);
        assertEquals(pkg, intent.getStringExtra("pkg_name"));
        return intent;
    }
}
