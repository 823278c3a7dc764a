/*
 * Sets up a home app, usage access, two locked packages and a gesture password, then lets App
 * start LockService and runs it. Foreground events are fed to the shadow UsageStatsManager. When a
 * locked package comes to the front, LockService starts an overlay service; the test runs that
 * service itself and reads its overlay back from the window manager. The overlay type follows the
 * password model: digit first, gesture after the switch. Between locked apps the launcher is
 * brought to the front and the test waits for the check flag.
 */
package com.raldara.lxhmyys;

import static android.app.usage.UsageEvents.Event.MOVE_TO_FOREGROUND;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Service;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Process;
import android.view.View;
import android.view.WindowManager;

import com.leon.base.model.AppLock;
import com.leon.base.utils.DBUtils;
import com.leon.base.utils.SPUtils;
import com.raldara.lxhmyys.activity.FingetprintActivity;
import com.raldara.lxhmyys.service.LockService;
import com.raldara.lxhmyys.service.WindowDigitService;
import com.raldara.lxhmyys.service.WindowGestureService;
import com.raldara.lxhmyys.utils.AppSPUtils;
import com.raldara.lxhmyys.utils.PasswordUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

/** J5: LockService covers a locked app that comes to the front with the password overlay. */
public class LockEnforcementJobTest extends LockTestBase {
    /**
     * Kept so that the service is destroyed after the test, including when an assertion failed
     * midway.
     */
    private ServiceController<LockService> lock;

    @After
    public void stopLockService() {
        // Null when the test stopped before the service was built.
        if (lock != null) {
            lock.destroy();
        }
    }

    @Test
    public void lockedAppAtTheFrontIsCoveredUntilUnlocked() throws Exception {
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "com.example.launcher";
        launcher.activityInfo.name = "com.example.launcher.Home";
        // Registers a home activity for com.example.launcher, which is the package reported in
        // front between the locked apps.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), launcher);
        // Allows the usage-stats app-op for this app's uid and package.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        DBUtils.getInstance().addLockApp(new AppLock("Chat", "com.example.chat"));
        DBUtils.getInstance().addLockApp(new AppLock("Album", "com.example.album"));
        PasswordUtils.getInstance().setGesturePassword("0125");

        // Once the foreground service is allowed, App starts LockService.
        SPUtils.getInstance(app).setForgroundServicePermission(true);
        // App already ran onCreate before the flag was stored, so it is run again to act on the
        // flag.
        app.onCreate();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(LockService.class.getName(), service.getComponent().getClassName());
        lock = Robolectric.buildService(LockService.class, service).create().startCommand(0, 1);
        front("com.example.launcher");
        JobTestSupport.waitFor(() -> SPUtils.getInstance(app).getCheckAppLock());
        front("com.example.notes");
        // Gives LockService time to see the notes event. The peek then shows that no overlay
        // service was queued, without taking anything off the queue.
        Thread.sleep(400);
        assertNull("an unlocked app is not covered", shadowOf(app).peekNextStartedService());
        // with the fingerprint switch on, the overlay also opens the fingerprint screen
        AppSPUtils.getInstance().setZhiWenSwitch(true);
        front("com.example.album");
        View digit = cover(WindowDigitService.class);
        assertNotNull(next(FingetprintActivity.class));
        // The key takes the red error look and the overlay stays, so 1111 does not unlock.
        tap(digit, "1111");
        assertEquals(R.drawable.shape_oval_solid_red_big, keyLook(digit, '1'));
        assertTrue(overlays().contains(digit));
        // Exit removes the overlay and sends the user to the home screen.
        digit.findViewById(R.id.exit_tv).performClick();
        assertFalse(overlays().contains(digit));
        assertTrue(wentHome());

        // With the model switched, the next locked app must be covered by the gesture overlay
        // service.
        PasswordUtils.getInstance().setPasswordModel(PasswordUtils.MODEL_GESTURE);
        front("com.example.launcher");
        JobTestSupport.waitFor(() -> SPUtils.getInstance(app).getCheckAppLock());
        front("com.example.chat");
        View gesture = cover(WindowGestureService.class);
        // Drawing the stored "0125" removes the gesture overlay.
        draw(gesture.findViewById(R.id.gesture_lock_view), "0125");
        assertFalse(overlays().contains(gesture));
    }

    /** The app pkg comes to the front now (the system's usage event). */
    private void front(String pkg) {
        // Stamped with the current time so that it is the newest event the service can read.
        shadowOf(app.getSystemService(UsageStatsManager.class)).addEvent(pkg, System.currentTimeMillis(), MOVE_TO_FOREGROUND);
    }

    /** Waits for LockService to start the overlay service of type, runs it and returns its overlay. */
    private View cover(Class<? extends Service> type) {
        // The overlay service is started from LockService's own work rather than from this call,
        // so the test polls until one is queued.
        JobTestSupport.waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        Robolectric.buildService(type, intent).create().startCommand(0, 1);
        JobTestSupport.idle();
        // Exactly one overlay view is present, so get(0) is the one just added.
        assertEquals(1, overlays().size());
        return overlays().get(0);
    }

    private List<View> overlays() {
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(WindowManager.class))).getViews();
    }
}
