/*
 * Launches SplashActivity with the same launcher intent the system would resolve, then walks the
 * first-launch agreement dialog and the splash delay. The delay is timed with the paused main
 * looper's clock. The second test types on EditPwdDigitActivity's keypad twice, once with a
 * mismatch, and checks the stored password, the password model and the move to MainActivity. Each
 * test starts with reset singletons and a StandInServer that is stopped after it.
 */
package com.raldara.lxhmyys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.leon.base.server.StandInServer;
import com.leon.base.utils.SPUtils;
import com.raldara.lxhmyys.activity.EditPwdDigitActivity;
import com.raldara.lxhmyys.activity.MainActivity;
import com.raldara.lxhmyys.activity.SplashActivity;
import com.raldara.lxhmyys.utils.PasswordUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** J1 first launch with the user agreement, J2 the first digit password. */
@RunWith(RobolectricTestRunner.class)
public class LaunchJobTest {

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
     * Requires the first launcher match for this package to be SplashActivity, then builds it with
     * the intent pointed at that resolved class.
     */
    private static Activity launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        assertEquals(SplashActivity.class.getName(), info.activityInfo.name);
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    /**
     * getLatestDialog still returns a dialog after it has closed, so only a showing one counts and
     * anything else becomes null.
     */
    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void firstLaunchAsksForTheAgreementOnce() {
        // Refusing closes the app and stores nothing.
        Activity first = launch();
        Dialog agreement = shownDialog();
        assertNotNull(agreement);
        // button2 is the agreement dialog's negative button.
        agreement.findViewById(android.R.id.button2).performClick();
        assertTrue(first.isFinishing());
        assertFalse(SPUtils.getInstance(first).getUserAgree());

        // Agreeing is stored; the splash runs its 1.5 s and routes to the first password.
        Activity second = launch();
        shownDialog().findViewById(android.R.id.button1).performClick();
        assertTrue(SPUtils.getInstance(second).getUserAgree());
        // Nothing is started right after agreeing; the route waits for the splash delay.
        assertNull(shadowOf(second).getNextStartedActivity());
        // Advances the paused looper's clock by 1500 ms, which runs the delayed messages that are
        // due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(EditPwdDigitActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertTrue(second.isFinishing());

        // Later launches skip the dialog; with a password set, the splash goes to the home screen.
        PasswordUtils.getInstance().setPasswordModel(PasswordUtils.MODEL_DIGIT);
        // Forgets the earlier agreement dialogs, so the null check below can only pass if this
        // launch opens none.
        ShadowDialog.reset();
        Activity third = launch();
        assertNull(shownDialog());
        // 1600 ms runs slightly past the 1.5 s splash delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals(MainActivity.class.getName(), shadowOf(third).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Maps each character to its key by c - '0', so '7' taps pwd_7_tv; a non-digit would index
     * outside the array. Idling after each tap lets each digit's update run before the next digit.
     */
    private static void enter(Activity activity, String digits) {
        int[] keys = {R.id.pwd_0_tv, R.id.pwd_1_tv, R.id.pwd_2_tv, R.id.pwd_3_tv, R.id.pwd_4_tv,
                R.id.pwd_5_tv, R.id.pwd_6_tv, R.id.pwd_7_tv, R.id.pwd_8_tv, R.id.pwd_9_tv};
        for (char c : digits.toCharArray()) {
            activity.findViewById(keys[c - '0']).performClick();
            JobTestSupport.idle();
        }
    }

    @Test
    public void firstPasswordIsEnteredTwice() {
        Activity activity = Robolectric.buildActivity(EditPwdDigitActivity.class).setup().get();
        TextView notify = activity.findViewById(R.id.notify_tv);
        View fourth = activity.findViewById(R.id.indicator_4_iv);
        assertEquals("请输入新密码", notify.getText().toString());

        enter(activity, "1990");
        assertEquals("请再次输入", notify.getText().toString());
        // A mismatch shows the error, stores nothing, and the keypad clears after 0.5 s.
        enter(activity, "1991");
        assertEquals("密码不一致", notify.getText().toString());
        // Right after the mismatch, all four indicators are still filled.
        assertEquals(View.VISIBLE, fourth.getVisibility());
        assertNull(PasswordUtils.getInstance().getDigitPassword());
        // Idles with short sleeps until the indicator hides, and throws if that never happens
        // within waitFor's limit.
        JobTestSupport.waitFor(() -> fourth.getVisibility() == View.INVISIBLE);

        enter(activity, "1990");
        assertEquals("1990", PasswordUtils.getInstance().getDigitPassword());
        assertEquals(PasswordUtils.MODEL_DIGIT, PasswordUtils.getInstance().getPasswordModel());
        // The toast carries its own view, so its text is read from that view tree.
        assertTrue(JobTestSupport.texts(ShadowToast.getLatestToast().getView()).contains("设置成功"));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
