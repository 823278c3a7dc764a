package com.raldara.lxhmyys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.raldara.lxhmyys.activity.EditPwdActivity;
import com.raldara.lxhmyys.activity.EditPwdDigitActivity;
import com.raldara.lxhmyys.activity.EditPwdGestureActivity;
import com.raldara.lxhmyys.activity.MainActivity;
import com.raldara.lxhmyys.activity.PasswordModelActivity;
import com.raldara.lxhmyys.activity.Setting2Activity;
import com.raldara.lxhmyys.utils.PasswordUtils;
import com.wangnan.library.GestureLockView;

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
import java.util.List;

/** J7 change password and J8 unlock mode, both from Setting2Activity. */
@RunWith(RobolectricTestRunner.class)
public class PasswordJobTest {
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private Setting2Activity settings;

    @Before
    public void setUp() {
        JobTestSupport.resetSingletons();
        LockInput.enableClicks();
        PasswordUtils.getInstance().setPasswordModel(PasswordUtils.MODEL_DIGIT);
        PasswordUtils.getInstance().setDigitPassword("2580");
        settings = open(Setting2Activity.class, null);
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void changeDigitThenGesturePassword() {
        EditPwdDigitActivity digit = open(EditPwdDigitActivity.class, fromEditor(R.id.shu_zi_layout));
        TextView notify = digit.findViewById(R.id.notify_tv);
        LockInput.tap(digit.findViewById(R.id.digit_lock_view), "1111");
        assertEquals("原始密码校验错误", notify.getText().toString());
        enter(digit, "2580");
        assertEquals("请输入新密码", notify.getText().toString());
        enter(digit, "1234");
        enter(digit, "4321");
        assertEquals("两次输入的密码不一致", notify.getText().toString());
        enter(digit, "1234");
        assertEquals("1234", PasswordUtils.getInstance().getDigitPassword());
        assertEquals("设置成功|", JobTestSupport.texts(ShadowToast.getLatestToast().getView()));
        assertNotNull(LockInput.started(MainActivity.class));
        assertTrue(digit.isFinishing());

        PasswordUtils.getInstance().setGesturePassword("0125");
        EditPwdGestureActivity gesture = open(EditPwdGestureActivity.class, fromEditor(R.id.tu_an_layout));
        GestureLockView pattern = gesture.findViewById(R.id.gesture_lock_view);
        notify = gesture.findViewById(R.id.notify_tv);
        LockInput.draw(pattern, "3456");
        assertEquals("原始密码校验错误", notify.getText().toString());
        LockInput.draw(pattern, "0125");
        LockInput.draw(pattern, "036");
        assertEquals("请输入新密码", notify.getText().toString());
        LockInput.draw(pattern, "0368");
        LockInput.draw(pattern, "0368");
        assertEquals("0368", PasswordUtils.getInstance().getGesturePassword());
        assertEquals(PasswordUtils.MODEL_GESTURE, PasswordUtils.getInstance().getPasswordModel());
    }

    @Test
    public void unlockModeIsSavedOrItsEditorOpens() {
        // Digit, which has its password: saved, no editor.
        choose(R.id.shu_zi_layout);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(PasswordUtils.MODEL_DIGIT, PasswordUtils.getInstance().getPasswordModel());
        // Gesture without a gesture password: its editor opens, the mode stays.
        choose(R.id.tu_an_layout);
        assertNotNull(LockInput.started(EditPwdGestureActivity.class));
        assertEquals(PasswordUtils.MODEL_DIGIT, PasswordUtils.getInstance().getPasswordModel());
        PasswordUtils.getInstance().setGesturePassword("0125");
        choose(R.id.tu_an_layout);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(PasswordUtils.MODEL_GESTURE, PasswordUtils.getInstance().getPasswordModel());
    }

    /** Setting2Activity -> PasswordModelActivity: picks the mode and confirms. */
    private void choose(int mode) {
        settings.findViewById(R.id.unlock_model_layout).performClick();
        PasswordModelActivity screen = open(PasswordModelActivity.class, LockInput.started(PasswordModelActivity.class));
        screen.findViewById(mode).performClick();
        JobTestSupport.idle();
        screen.findViewById(R.id.confirm_tv).performClick();
        assertTrue(screen.isFinishing());
    }

    /** Setting2Activity -> EditPwdActivity: picks the kind and asks for its editor. */
    private Intent fromEditor(int kind) {
        settings.findViewById(R.id.edit_pwd_layout).performClick();
        EditPwdActivity editor = open(EditPwdActivity.class, LockInput.started(EditPwdActivity.class));
        editor.findViewById(kind).performClick();
        JobTestSupport.idle();
        editor.findViewById(R.id.edit_pwd_tv).performClick();
        return LockInput.started(kind == R.id.shu_zi_layout ? EditPwdDigitActivity.class : EditPwdGestureActivity.class);
    }

    /** Waits until the keypad is cleared, then taps the code. */
    private static void enter(Activity screen, String code) {
        JobTestSupport.waitFor(() -> LockInput.cleared(screen.findViewById(R.id.digit_lock_view)));
        LockInput.tap(screen.findViewById(R.id.digit_lock_view), code);
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }
}
