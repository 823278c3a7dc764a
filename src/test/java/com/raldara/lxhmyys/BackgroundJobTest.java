/*
 * Drives, under Robolectric, the components that the system starts rather than the user. These are
 * the broadcast receivers, the repeating alarm, the accessibility service, the device-admin
 * request, the one-pixel activity and the worker queued after an unlock. The single test runs them
 * in sequence against one application, idling the main looper before each check so that posted
 * work has run. setUp calls JobTestSupport.resetSingletons before fetching the application.
 */
package com.raldara.lxhmyys;

import static com.raldara.lxhmyys.JobTestSupport.idle;
import static com.raldara.lxhmyys.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.admin.DeviceAdminInfo;
import android.app.admin.DeviceAdminReceiver;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.WindowManager;

import com.raldara.lxhmyys.activity.CheckPwdDigitActivity;
import com.raldara.lxhmyys.activity.OnePixelActivity;
import com.raldara.lxhmyys.activity.Setting2Activity;
import com.raldara.lxhmyys.receiver.MyAlarmReceiver;
import com.raldara.lxhmyys.service.LockService;
import com.raldara.lxhmyys.service.MyAccessibilityService;
import com.raldara.lxhmyys.utils.PasswordUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowService;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J20: the parts the system starts. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobTest {
    /**
     * Fetched in setUp after the singletons are reset.
     */
    private App app;

    @Before
    public void setUp() {
        JobTestSupport.resetSingletons();
        app = (App) RuntimeEnvironment.getApplication();
    }

    @Test
    public void j20_backgroundParts() throws Exception {
        // BootReceiver logs each system broadcast it is registered for; another action logs nothing
        for (String action : new String[]{Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_USER_PRESENT,
                Intent.ACTION_SCREEN_ON, Intent.ACTION_SCREEN_OFF, Intent.ACTION_SHUTDOWN}) {
            // Implicit broadcasts reach only receivers whose filters name the action, so the log
            // check covers the manifest filters as well as the log text.
            app.sendBroadcast(new Intent(action));
        }
        // An explicit intent to BootReceiver for an action it has no log for; the expected list
        // holds five entries, so this one must add nothing.
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK).setClassName(app, "com.raldara.lxhmyys.receiver.BootReceiver"));
        // Delivery is posted to the main looper, so nothing is logged until idle() runs it.
        idle();
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("boot_receiver")) {
            logged.add(item.msg);
        }
        // The list must match the send order above.
        assertEquals(Arrays.asList("手机开机了", "手机解锁", "亮屏", "息屏", "手机关机了"), logged);

        // MyAlarmReceiver arms its next alarm a minute on, each time it fires
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        // One manual broadcast starts the chain; after that, each alarm is fired by sending its
        // own PendingIntent.
        app.sendBroadcast(new Intent(app, MyAlarmReceiver.class));
        idle();
        for (int i = 0; i < 2; i++) {
            // getNextScheduledAlarm removes the alarm it returns, so the null peek proves that
            // exactly one alarm was armed.
            ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
            assertNull(shadowOf(alarms).peekNextScheduledAlarm());
            assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.getType());
            // If the first fire happens at clock T, the alarm is due at T + 60000. The loop then
            // moves the clock a minute and fires again, so the second pass expects T + 120000.
            assertEquals(SystemClock.elapsedRealtime() + 60000, alarm.getTriggerAtMs());
            assertEquals(MyAlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
            // Moving the clock before sending makes the second due time differ from the first.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
            alarm.operation.send();
            idle();
        }

        // the system connects the accessibility service; it goes foreground with its notification
        MyAccessibilityService accessibility = Robolectric.setupService(MyAccessibilityService.class);
        // onServiceConnected is not public, so it is called by reflection, as the system would
        // call it.
        ReflectionHelpers.callInstanceMethod(accessibility, "onServiceConnected");
        // Runs main-looper work posted up to 100 ms ahead before the foreground state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ShadowService foreground = shadowOf(accessibility);
        // 2 is the notification id the service passes when it goes foreground.
        assertEquals(2, foreground.getLastForegroundNotificationId());
        assertEquals("私密智能应用锁.", foreground.getLastForegroundNotification().extras.getString("android.title"));

        // the admin Setting2Activity asks for is this app's receiver, and the system accepts it as one
        Setting2Activity settings = Robolectric.buildActivity(Setting2Activity.class).setup().get();
        settings.findViewById(R.id.xiezai_iv).performClick();
        idle();
        // The shadow records the activity-for-result request instead of showing the system's admin
        // screen.
        Intent ask = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, ask.getAction());
        ComponentName admin = ask.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN);
        // Resolving by component checks that the receiver is declared with the admin-enabled
        // action; get(0) throws if it is not.
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(
                new Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_ENABLED).setComponent(admin), PackageManager.GET_META_DATA);
        // DeviceAdminInfo parses the receiver's admin metadata and throws if it is missing or
        // malformed, so this passes only for a valid declaration.
        assertEquals(admin, new DeviceAdminInfo(app, receivers.get(0)).getComponent());
        assertEquals("com.raldara.lxhmyys.receiver.YourDeviceAdminReceiver", admin.getClassName());

        // OnePixelActivity's window is one pixel in the top left corner
        WindowManager.LayoutParams window = Robolectric.buildActivity(OnePixelActivity.class).setup().get().getWindow().getAttributes();
        assertEquals(1, window.width);
        assertEquals(1, window.height);
        assertEquals(Gravity.LEFT | Gravity.TOP, window.gravity);

        // an unlock on the digit check screen queues MyWorker, which runs once the network is up
        // (WorkManager takes CONNECTED as a validated network) and starts the lock service again
        ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
        // WorkManager's network constraint is met only once the active network reports this
        // capability.
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), validated);
        // A known four-digit password, entered below as four separate key clicks.
        PasswordUtils.getInstance().setDigitPassword("2580");
        PasswordUtils.getInstance().setPasswordModel(1);
        CheckPwdDigitActivity check = Robolectric.buildActivity(CheckPwdDigitActivity.class,
                new Intent(app, CheckPwdDigitActivity.class).putExtra("pkg_name", "com.tencent.mm")).setup().get();
        // Each click is idled on its own, so the view handles one digit at a time.
        for (int id : new int[]{R.id.pwd_2_tv, R.id.pwd_5_tv, R.id.pwd_8_tv, R.id.pwd_0_tv}) {
            check.findViewById(id).performClick();
            idle();
        }
        boolean[] lockServiceStarted = {false};
        // The worker runs off the main thread, so the started-service queue is polled. The flag
        // persists across polls because each getNextStartedService call removes what it returns.
        waitFor(() -> {
            for (Intent started = shadowOf(app).getNextStartedService(); started != null; started = shadowOf(app).getNextStartedService()) {
                lockServiceStarted[0] |= LockService.class.getName().equals(started.getComponent().getClassName());
            }
            return lockServiceStarted[0];
        });
        // The right password also closes the check screen.
        assertTrue(check.isFinishing());
    }
}
