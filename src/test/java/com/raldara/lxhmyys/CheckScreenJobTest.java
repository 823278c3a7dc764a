package com.raldara.lxhmyys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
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
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimerTask;

/** J6: the check screens HomeActivity opens for the lock service, and how they close. */
@RunWith(RobolectricTestRunner.class)
public class CheckScreenJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private HomeActivity home;

    @Before
    public void setUp() {
        JobTestSupport.resetSingletons();
        LockInput.enableClicks();
        PasswordUtils.getInstance().setDigitPassword("2580");
        PasswordUtils.getInstance().setGesturePassword("0125");
        home = open(HomeActivity.class, new Intent(app, HomeActivity.class));
        front(true);
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void checkScreensOpenAndTheRightPasswordSendsTheTaskBack() {
        PasswordUtils.getInstance().setPasswordModel(PasswordUtils.MODEL_DIGIT);
        CheckPwdDigitActivity digit = open(CheckPwdDigitActivity.class, broadcast("digit", "com.example.chat"));
        View keys = digit.findViewById(R.id.digit_lock_view);
        LockInput.tap(keys, "1111");
        assertEquals(R.drawable.shape_oval_solid_red_big, LockInput.keyLook(keys, '1'));
        assertFalse(digit.isFinishing());
        JobTestSupport.waitFor(() -> LockInput.cleared(keys));
        LockInput.tap(keys, "2580");
        assertTrue(digit.isFinishing());
        assertTrue(shadowOf(digit).isTaskMovedToBack());
        assertTrue(shadowOf(home).isTaskMovedToBack());

        PasswordUtils.getInstance().setPasswordModel(PasswordUtils.MODEL_GESTURE);
        EventBus.getDefault().post(new LockServiceStartAtyEvent("com.example.album"));
        Intent intent = LockInput.started(CheckPwdGestureActivity.class);
        assertEquals("com.example.album", intent.getStringExtra("pkg_name"));
        CheckPwdGestureActivity gesture = open(CheckPwdGestureActivity.class, intent);
        GestureLockView pattern = gesture.findViewById(R.id.gesture_lock_view);
        LockInput.draw(pattern, "0124");
        assertFalse(gesture.isFinishing());
        LockInput.draw(pattern, "0125");
        assertTrue(gesture.isFinishing());
        assertTrue(shadowOf(gesture).isTaskMovedToBack());
    }

    @Test
    public void fingerprintUnlocksAndIdleGoesHome() throws Exception {
        CheckPwdGestureActivity gesture = open(CheckPwdGestureActivity.class, broadcast("gesture", "com.example.chat"));
        EventBus.getDefault().post(new UnLockFingerprintEvent(false));
        assertEquals("指纹解锁失败，请手势解锁", ShadowToast.getTextOfLatestToast());
        assertFalse(gesture.isFinishing());
        EventBus.getDefault().post(new UnLockFingerprintEvent(true));
        assertTrue(gesture.isFinishing());
        // Closed for good: once the task is in the back, the screen does not bring itself forward again.
        front(false);
        Thread.sleep(1200);
        JobTestSupport.idle();
        assertNull(LockInput.started(CheckPwdGestureActivity.class));

        CheckPwdDigitActivity digit = open(CheckPwdDigitActivity.class, broadcast("digit", "com.example.album"));
        // The idle countdown ticks once a second on its timer; thirty ticks are run here.
        TimerTask tick = (TimerTask) field(digit, "task1");
        for (int i = 0; i < 30; i++) {
            tick.run();
        }
        JobTestSupport.idle();
        assertTrue(digit.isFinishing());
        assertTrue(LockInput.wentHome());
    }

    /** What the system reports as the top task: this app's, or another one. */
    private void front(boolean ours) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(ours ? app.getPackageName() : "com.example.chat", "Top");
        shadowOf(app.getSystemService(ActivityManager.class)).setTasks(Collections.singletonList(task));
    }

    /** Sends the check broadcast for a package; returns the check screen it starts. */
    private Intent broadcast(String kind, String pkg) {
        app.sendBroadcast(new Intent("com.raldara.lxhmyys.check." + kind).setPackage(app.getPackageName()).putExtra("pkg_name", pkg));
        JobTestSupport.idle();
        Intent intent = LockInput.started(kind.equals("digit") ? CheckPwdDigitActivity.class : CheckPwdGestureActivity.class);
        assertEquals(pkg, intent.getStringExtra("pkg_name"));
        return intent;
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
