package com.raldara.lxhmyys;

import static com.raldara.lxhmyys.JobTestSupport.idle;
import static com.raldara.lxhmyys.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Process;
import android.provider.Settings;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.leon.base.activity.FeedbackActivity;
import com.leon.base.server.StandInServer;
import com.leon.base.utils.SPUtils;
import com.raldara.lxhmyys.activity.AboutUsActivity;
import com.raldara.lxhmyys.activity.EditPwdActivity;
import com.raldara.lxhmyys.activity.FingetprintActivity;
import com.raldara.lxhmyys.activity.IconChangeActivity;
import com.raldara.lxhmyys.activity.MainActivity;
import com.raldara.lxhmyys.activity.PDFActivity;
import com.raldara.lxhmyys.activity.PasswordModelActivity;
import com.raldara.lxhmyys.activity.Setting2Activity;
import com.raldara.lxhmyys.receiver.YourDeviceAdminReceiver;
import com.raldara.lxhmyys.utils.AppSPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

/** J11: Setting2Activity, opened from MainActivity's setting button. */
@RunWith(RobolectricTestRunner.class)
public class Setting2JobTest {
    /**
     * Kept beside the activity so tests can pause and resume it, which is how a return from a
     * system screen is acted out.
     */
    private ActivityController<Setting2Activity> controller;
    private Setting2Activity activity;

    @Before
    public void setUp() {
        JobTestSupport.resetSingletons();
        StandInServer.start();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * The home-menu flag is stored before MainActivity is built. With false, the second test
     * expects icon_change_layout to be GONE. The started intent is checked to target
     * Setting2Activity and is then handed to the new activity, so its extras reach it unchanged.
     */
    private void open(boolean homeMenuShow) {
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).setHomeMenuShow(homeMenuShow);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.setting_iv).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Setting2Activity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(Setting2Activity.class, intent).setup();
        activity = controller.get();
    }

    /**
     * Each tap is followed by JobTestSupport.idle(), the step the assertions here rely on before
     * they read icons or stored values.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Gives the drawable resource id the ImageView was given, as the Robolectric shadow records
     * it, so tests compare against R.mipmap ids; a view that is not an ImageView throws
     * ClassCastException.
     */
    private int drawn(int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * getNextStartedActivity removes the intent from the queue, so each call reads the next start.
     * Explicit intents give their class name and implicit ones their action, as with the settings
     * screens. With nothing started, the intent is null and this throws.
     */
    private String next() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
    }

    /**
     * Sets the WRITE_SETTINGS app-op mode for this app's uid and package on the shadow
     * AppOpsManager: MODE_ERRORED acts as a refused grant and MODE_ALLOWED as a given one.
     */
    private void writeSettings(int mode) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), mode);
    }

    @Test
    public void switchesFlipRedrawAndStoreLockTimingIsStoredRowsOpenTheirScreens() {
        open(true);
        // plain switches: a tap flips the stored value and redraws the icon
        for (int id : new int[]{R.id.hide_path_iv, R.id.vibrator_iv, R.id.lock_new_iv, R.id.recommend_iv}) {
            click(id);
            // Either open icon is accepted, because these switches do not all draw from the same
            // mipmap.
            assertTrue(drawn(id) == R.mipmap.icon_switch_open || drawn(id) == R.mipmap.switch_open);
        }
        AppSPUtils sp = AppSPUtils.getInstance();
        // One tap each left all four stored true, so each switch starts off after the singleton
        // reset.
        assertTrue(sp.getHidePathSwitch() && sp.getVibratorSwitch() && sp.getLockNewSwitch() && sp.getRecommendSwitch());
        // fingerprint: off opens its screen; on is turned off here
        click(R.id.zhiwen_iv);
        assertEquals(FingetprintActivity.class.getName(), next());
        // The switches are set on in storage and the screen is resumed so it re-reads them; the
        // taps that follow must turn them off.
        sp.setZhiWenSwitch(true);
        sp.setMianBuSwitch(true);
        controller.pause().resume();
        click(R.id.zhiwen_iv);
        click(R.id.mianbu_iv);
        assertFalse(sp.getZhiWenSwitch() || sp.getMianBuSwitch());
        assertEquals(R.mipmap.icon_switch_close, drawn(R.id.mianbu_iv));

        // lock timing: without the write-settings grant the user is sent to it, and a return
        // still without it gets a toast, not the popup
        TextView timing = activity.findViewById(R.id.opportunity_tv);
        assertEquals("退出应用后", timing.getText().toString());
        // With the grant refused, the tap on the row starts the system's manage-write-settings
        // screen and no popup opens.
        writeSettings(AppOpsManager.MODE_ERRORED);
        click(R.id.opportunity_layout);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, next());
        controller.pause().resume();
        assertEquals("缺少权限，该功能暂时无法使用", ShadowToast.getTextOfLatestToast());
        writeSettings(AppOpsManager.MODE_ALLOWED);
        click(R.id.opportunity_layout);
        // The popup is found through the shadow application's record of the latest PopupWindow;
        // picking the lock-screen item dismisses it, stores the choice and relabels the row.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.lock_screen_tv).performClick();
        assertFalse(popup.isShowing());
        assertEquals(AppSPUtils.LOCK_OPPORTUNITY_LOCK_SCREEN, sp.getLockOpportunity());
        assertEquals("锁屏后", timing.getText().toString());

        // rows
        int[] rows = {R.id.edit_pwd_layout, R.id.unlock_model_layout, R.id.icon_change_layout, R.id.fankui_layout, R.id.guanyu_layout};
        Class<?>[] screens = {EditPwdActivity.class, PasswordModelActivity.class, IconChangeActivity.class, FeedbackActivity.class, AboutUsActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(rows[i]);
            assertEquals(screens[i].getName(), next());
        }
        click(R.id.faq_layout);
        // The FAQ start is not queued right after the tap, unlike the rows above, so the test
        // polls with waitFor before reading it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent pdf = shadowOf(activity).getNextStartedActivity();
        assertEquals(PDFActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("常见问题", pdf.getStringExtra("title"));
        assertTrue(pdf.getStringExtra("url").endsWith("/faq.pdf"));
    }

    @Test
    public void adminNotificationAndAccessibilitySwitchesFollowTheSystem() {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Notifications are off before the screen is built, so the notify switch starts closed.
        shadowOf(notifications).setNotificationsEnabled(false);
        open(false);
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.icon_change_layout).getVisibility());
        // device admin: the tap asks the system; a refusal turns the switch back on return
        click(R.id.xiezai_iv);
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, next());
        assertEquals(R.mipmap.icon_switch_open, drawn(R.id.xiezai_iv));
        controller.pause().resume();
        assertFalse(AppSPUtils.getInstance().getXieZaiSwitch());
        assertEquals(R.mipmap.icon_switch_close, drawn(R.id.xiezai_iv));
        DevicePolicyManager dpm = app.getSystemService(DevicePolicyManager.class);
        ComponentName admin = new ComponentName(app, YourDeviceAdminReceiver.class);
        // The receiver is marked as an active admin on the shadow DevicePolicyManager, so the next
        // resume sees the admin as granted.
        shadowOf(dpm).setActiveAdmin(admin);
        // notifications and accessibility turned on in the system
        shadowOf(notifications).setNotificationsEnabled(true);
        AccessibilityServiceInfo info = new AccessibilityServiceInfo();
        ResolveInfo resolve = new ResolveInfo();
        resolve.serviceInfo = new ServiceInfo();
        resolve.serviceInfo.name = "com.raldara.lxhmyys.service.MyAccessibilityService";
        // AccessibilityServiceInfo has no public setter for its ResolveInfo, so reflection sets
        // the field that carries the service name.
        ReflectionHelpers.setField(info, "mResolveInfo", resolve);
        shadowOf(app.getSystemService(AccessibilityManager.class)).setEnabledAccessibilityServiceList(Collections.singletonList(info));
        controller.pause().resume();
        // After a resume that sees the admin, notifications and the accessibility service, all
        // three switches draw open.
        for (int id : new int[]{R.id.xiezai_iv, R.id.notify_iv, R.id.power_iv}) {
            assertEquals(R.mipmap.icon_switch_open, drawn(id));
        }
        // turning the admin off removes it
        click(R.id.xiezai_iv);
        // Tapping the open admin switch removes the active admin in the system, not only the
        // stored value.
        assertFalse(dpm.isAdminActive(admin));
        assertEquals(R.mipmap.icon_switch_close, drawn(R.id.xiezai_iv));
        // notification switch on leads to this app's details screen
        click(R.id.notify_iv);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", next());
        // notifications off in the system: the tap asks first, confirming opens the same screen
        shadowOf(notifications).setNotificationsEnabled(false);
        controller.pause().resume();
        assertEquals(R.mipmap.icon_switch_close, drawn(R.id.notify_iv));
        click(R.id.notify_iv);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否同意开启通知权限？", ((TextView) ask.findViewById(android.R.id.title)).getText().toString());
        ask.findViewById(android.R.id.button1).performClick();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", next());
    }
}
