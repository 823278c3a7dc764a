/*
 * Installs three labelled packages in the shadow package manager and drives locking through
 * MainActivity's grid and HomeActivity's two lists. Locking an app runs a chain: a
 * foreground-service question, then one permission dialog per step. Each dialog names its step and
 * starts a screen for result with its own request code, 3301 to 3305. The step helper confirms a
 * dialog, applies what the user would grant, and returns RESULT_CANCELED. Other tests check that
 * the chain stops at the first missing step and that the adapters change the stored lock only on a
 * real change.
 */
package com.raldara.lxhmyys;

import static com.raldara.lxhmyys.JobTestSupport.idle;
import static com.raldara.lxhmyys.JobTestSupport.texts;
import static com.raldara.lxhmyys.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.PowerManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.leon.base.model.AppLock;
import com.leon.base.utils.DBUtils;
import com.leon.base.utils.SPUtils;
import com.raldara.lxhmyys.activity.HomeActivity;
import com.raldara.lxhmyys.activity.MainActivity;
import com.raldara.lxhmyys.adapter.LockedAdapter;
import com.raldara.lxhmyys.adapter.MainAppAdapter;
import com.raldara.lxhmyys.service.LockService;
import com.raldara.lxhmyys.utils.AppSPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J4 (lock / unlock from MainActivity's grid) and J18 (HomeActivity's two lists), with the permission chain. */
@RunWith(RobolectricTestRunner.class)
public class LockFromHomeJobTest {
    /**
     * WECHAT is the same package for which grantUsage adds usage stats.
     */
    private static final String WECHAT = "com.tencent.mm", NOTES = "org.example.notes", MAPS = "org.example.maps";
    private App app;

    @Before
    public void setUp() {
        JobTestSupport.resetSingletons();
        // Cast to App so the test can call setPromptUnShow.
        app = (App) RuntimeEnvironment.getApplication();
        install(WECHAT, "微信");
        install(NOTES, "记事本");
        install(MAPS, "地图");
        // Stored as granted so that the app list loads without asking for package access.
        SPUtils.getInstance(app).setQueryAllPackagesPermissionGranted(true);
        // Notifications start off, so the chain's last step is not granted until the test grants
        // it.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
    }

    @Test
    public void j4_lockAndUnlockFromTheGrid() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = grid(a, 0);
        // The list fills asynchronously; 3 is the number of installed packages.
        waitFor(() -> grid.getAdapter().getItemCount() == 3);
        idle();

        item(grid, "微信").performClick();
        idle();
        Dialog question = ShadowDialog.getLatestDialog();
        // The first tap asks the foreground-service question, and confirming it starts LockService
        // at once.
        assertEquals("是否开启前台服务？", ((TextView) question.findViewById(android.R.id.title)).getText().toString());
        question.findViewById(android.R.id.button1).performClick();
        assertEquals(LockService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        step(a, "查看应用使用情况", 3301, JobTestSupport::grantUsage);
        // back from the overlay settings without granting: a toast, the chain stops, nothing locked
        step(a, "显示在其他应用上层", 3302, () -> { });
        assertEquals("请授予相关权限", ShadowToast.getTextOfLatestToast());
        // The chain's dialog is closed as well.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(DBUtils.getInstance().checkAppLockSelect(WECHAT));

        // a second tap resumes at the overlay step; coming back from the auto-start settings passes that step
        item(grid, "微信").performClick();
        idle();
        // The second tap skips the foreground question and the usage step, because both are
        // already granted.
        step(a, "显示在其他应用上层", 3302, () -> ShadowSettings.setCanDrawOverlays(true));
        step(a, "受保护应用", 3303, () -> shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true));
        step(a, "自启动", 3304, () -> { });
        step(a, "通知权限", 3305, () -> shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(true));
        // The app is stored as locked only after the last step is granted.
        assertTrue(DBUtils.getInstance().checkAppLockSelect(WECHAT));
        assertEquals("已加锁|", texts(ShadowToast.getLatestToast().getView()));
        settle();
        assertShows(item(grid, "微信"), R.mipmap.icon_locked);
        // Tab 1's grid shows the same app with the lock icon too.
        assertShows(item(grid(a, 1), "微信"), R.mipmap.icon_locked);

        // the chain now passes at once: a second app is locked straight away
        item(grid, "记事本").performClick();
        idle();
        // Every step is granted now, so no dialog is involved.
        assertTrue(DBUtils.getInstance().checkAppLockSelect(NOTES));

        item(grid, "微信").performClick();
        idle();
        // Tapping a locked tile unlocks it and leaves the other lock alone.
        assertFalse(DBUtils.getInstance().checkAppLockSelect(WECHAT));
        assertTrue(DBUtils.getInstance().checkAppLockSelect(NOTES));
        assertEquals("已解锁|", texts(ShadowToast.getLatestToast().getView()));
        settle();
        assertShows(item(grid, "微信"), R.mipmap.icon_unlock);
    }

    @Test
    public void j18_lockAndUnlockOnTheOtherHome() {
        JobTestSupport.grantAll();
        // With every other step granted and only the foreground flag off, the tap shows a single
        // dialog, confirmed with button1, and then the app is locked.
        SPUtils.getInstance(app).setForgroundServicePermission(false);
        DBUtils.getInstance().addLockApp(new AppLock("记事本", NOTES));
        // Stores the prompt's don't-show flag so that the prompt stays out of the way.
        app.setPromptUnShow(true);
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView locked = a.findViewById(R.id.locked_rc), unlocked = a.findViewById(R.id.unlock_rc);
        // The unlocked list holds all three apps, and locked ones appear there with the lock icon.
        waitFor(() -> unlocked.getAdapter().getItemCount() == 3);
        idle();
        assertEquals(Arrays.asList("记事本"), names(locked));
        assertShows(item(unlocked, "记事本"), R.mipmap.ic_lock);

        item(unlocked, "微信").performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        idle();
        assertTrue(DBUtils.getInstance().checkAppLockSelect(WECHAT));
        assertEquals(Arrays.asList("记事本", "微信"), names(locked));
        assertShows(item(unlocked, "微信"), R.mipmap.ic_lock);
        // tapping an app that is locked already adds no second row
        item(unlocked, "记事本").performClick();
        idle();
        assertEquals(Arrays.asList("记事本", "微信"), names(locked));

        // A tap in the locked list unlocks the app, removes its row, and turns its icon back in
        // the other list.
        item(locked, "记事本").performClick();
        idle();
        assertFalse(DBUtils.getInstance().checkAppLockSelect(NOTES));
        assertEquals(Arrays.asList("微信"), names(locked));
        assertShows(item(unlocked, "记事本"), R.mipmap.ic_unlock);
    }

    /** Each step that is not granted shows its own request and goes no further; cancel asks for nothing. */
    @Test
    public void chainStopsAtTheFirstStepNotGranted() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = grid(a, 0);
        waitFor(() -> grid.getAdapter().getItemCount() == 3);
        idle();
        // declining the foreground service stores nothing and asks again on the next tap
        item(grid, "地图").performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();
        // Declining leaves the foreground flag unset, so the next tap asks again.
        assertFalse(SPUtils.getInstance(app).getForgroundServicePermission());
        item(grid, "地图").performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        Dialog request = ShadowDialog.getLatestDialog();
        assertEquals("查看应用使用情况", ((TextView) request.findViewById(R.id.permission_name_tv)).getText().toString());
        // Cancel closes the request without starting a screen for result.
        request.findViewById(R.id.cancel_tv).performClick();
        assertNull(shadowOf(a).getNextStartedActivityForResult());

        String[] missing = {"显示在其他应用上层", "受保护应用", "自启动", "通知权限"};
        // Each pass grants everything and then withdraws only step i. For example, at i = 2 auto
        // start is off, so the dialog names 自启动 and cancelling leaves MAPS unlocked.
        for (int i = 0; i < missing.length; i++) {
            JobTestSupport.grantAll();
            if (i == 0) ShadowSettings.setCanDrawOverlays(false);
            if (i == 1) shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), false);
            if (i == 2) AppSPUtils.getInstance().setAutoStart(false);
            if (i == 3) shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
            item(grid, "地图").performClick();
            idle();
            request = ShadowDialog.getLatestDialog();
            assertTrue(request.isShowing());
            assertEquals(missing[i], ((TextView) request.findViewById(R.id.permission_name_tv)).getText().toString());
            request.findViewById(R.id.cancel_tv).performClick();
            assertFalse(DBUtils.getInstance().checkAppLockSelect(MAPS));
        }
    }

    /** The adapters change the stored lock only when it differs: no double lock, no unlock of an unlocked app. */
    @Test
    public void adaptersChangeTheStoredLockOnlyOnce() {
        // A bare Activity is enough to host the adapters.
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        AppLock maps = new AppLock("地图", MAPS);
        MainAppAdapter grid = new MainAppAdapter(a);
        grid.setList(new ArrayList<>(Arrays.asList(maps)));
        // Unlocking an app that is not locked shows no toast and changes nothing.
        grid.addAppLock(0, maps, false);
        assertNull(ShadowToast.getLatestToast());
        grid.addAppLock(0, maps, true);
        grid.addAppLock(0, maps, true);
        assertTrue(maps.isSelected());
        assertTrue(DBUtils.getInstance().checkAppLockSelect(MAPS));
        // Only the first lock call shows a toast; the second finds the app already locked.
        assertEquals(1, ShadowToast.shownToastCount());
        grid.addAppLock(0, maps, false);
        grid.addAppLock(0, maps, false);
        assertFalse(maps.isSelected());
        assertFalse(DBUtils.getInstance().checkAppLockSelect(MAPS));
        // Likewise, only the first unlock adds a toast, which makes two in total.
        assertEquals(2, ShadowToast.shownToastCount());

        LockedAdapter locked = new LockedAdapter(a);
        locked.addAppLock(maps);
        // A separate object with the same label and package is not added a second time.
        locked.addAppLock(new AppLock("地图", MAPS));
        assertEquals(1, locked.getItemCount());
        assertEquals(1, DBUtils.getInstance().lockAppList().size());
    }

    /** Lets the grid's change animation end, so only the redrawn tile is left. */
    private static void settle() {
        // Advances the looper clock by one second so that the delayed work of the change animation
        // has run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /**
     * Checks that the showing request names the expected step, confirms it, and requires a screen
     * started for result with the given code. The grant runs before the result is delivered, as it
     * would while the user is on that screen.
     */
    private void step(Activity a, String name, int requestCode, Runnable userGrants) {
        Dialog request = ShadowDialog.getLatestDialog();
        assertTrue(request.isShowing());
        assertEquals(name, ((TextView) request.findViewById(R.id.permission_name_tv)).getText().toString());
        request.findViewById(R.id.confirm_tv).performClick();
        IntentForResult settings = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(requestCode, settings.requestCode);
        userGrants.run();
        // Every step returns RESULT_CANCELED, so whether a step passes depends only on the state
        // userGrants changed.
        shadowOf(a).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        idle();
    }

    private void install(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        // nonLocalizedLabel is the name the lists show for the package.
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private static RecyclerView grid(MainActivity a, int tab) {
        // Finds the page by the tag a FragmentPagerAdapter gives it, "android:switcher:<pager
        // id>:<position>", so tab 1 is page 1.
        Fragment f = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + tab);
        return f.getView().findViewById(R.id.recycler_view);
    }

    /**
     * Searches only the rows currently attached to the list, and fails with the names that are
     * there.
     */
    private static View item(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (name.equals(((TextView) child.findViewById(R.id.name_tv)).getText().toString())) {
                return child;
            }
        }
        throw new AssertionError(name + " not in " + names(list));
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.name_tv)).getText().toString());
        }
        return names;
    }

    private static void assertShows(View item, int drawable) {
        // Compares the resource id that the shadow drawable was created from.
        assertEquals(drawable, shadowOf(((ImageView) item.findViewById(R.id.lock_iv)).getDrawable()).getCreatedFromResId());
    }
}
