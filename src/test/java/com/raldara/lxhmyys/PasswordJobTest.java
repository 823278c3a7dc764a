/*
 * Tests Setting2Activity's paths for changing the password and choosing the unlock mode, starting
 * from LockTestBase's digit password 2580 in digit mode. Each hop clicks a row, idles, then opens
 * the activity the app started through started, which drains the started-activity queue in order
 * and discards other screens. Digit codes go through enter, which waits for a cleared keypad
 * before tapping, while patterns go through draw on the gesture view.
 */
package com.raldara.lxhmyys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.raldara.lxhmyys.activity.EditPwdActivity;
import com.raldara.lxhmyys.activity.EditPwdDigitActivity;
import com.raldara.lxhmyys.activity.EditPwdGestureActivity;
import com.raldara.lxhmyys.activity.MainActivity;
import com.raldara.lxhmyys.activity.PasswordModelActivity;
import com.raldara.lxhmyys.activity.Setting2Activity;
import com.raldara.lxhmyys.utils.PasswordUtils;
import com.wangnan.library.GestureLockView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J7 change password and J8 unlock mode, both from Setting2Activity. */
public class PasswordJobTest extends LockTestBase {
    private Setting2Activity settings;

    @Before
    public void setUp() {
        // Opened with a null intent; LockTestBase closes it after the test.
        settings = open(Setting2Activity.class, null);
    }

    @Test
    public void changeDigitThenGesturePassword() {
        EditPwdDigitActivity digit = fromEditor(R.id.shu_zi_layout, EditPwdDigitActivity.class);
        TextView notify = digit.findViewById(R.id.notify_tv);
        enter(digit, "1111");
        // A wrong original code is rejected before any new password is asked for.
        assertEquals("原始密码校验错误", notify.getText().toString());
        enter(digit, "2580");
        assertEquals("请输入新密码", notify.getText().toString());
        enter(digit, "1234");
        enter(digit, "4321");
        assertEquals("两次输入的密码不一致", notify.getText().toString());
        // The first 1234 is still held after the mismatch, so this entry confirms it and saves
        // 1234.
        enter(digit, "1234");
        assertEquals("1234", PasswordUtils.getInstance().getDigitPassword());
        assertEquals("设置成功|", JobTestSupport.texts(ShadowToast.getLatestToast().getView()));
        // After a save the editor starts MainActivity and finishes itself.
        assertNotNull(next(MainActivity.class));
        assertTrue(digit.isFinishing());

        // Gives the gesture editor an original pattern to check against.
        PasswordUtils.getInstance().setGesturePassword("0125");
        EditPwdGestureActivity gesture = fromEditor(R.id.tu_an_layout, EditPwdGestureActivity.class);
        GestureLockView pattern = gesture.findViewById(R.id.gesture_lock_view);
        notify = gesture.findViewById(R.id.notify_tv);
        draw(pattern, "3456");
        assertEquals("原始密码校验错误", notify.getText().toString());
        draw(pattern, "0125");
        // 036 has only three points; the notice still asks for a new password, so it is not taken
        // as the first entry, and 0368 drawn twice then sets it.
        draw(pattern, "036");
        assertEquals("请输入新密码", notify.getText().toString());
        draw(pattern, "0368");
        draw(pattern, "0368");
        assertEquals("0368", PasswordUtils.getInstance().getGesturePassword());
        // Saving a gesture password also switches the unlock mode to gesture.
        assertEquals(PasswordUtils.MODEL_GESTURE, PasswordUtils.getInstance().getPasswordModel());
    }

    @Test
    public void unlockModeIsSavedOrItsEditorOpens() {
        // Digit, which has its password: saved, no editor.
        choose(R.id.shu_zi_layout);
        // Nothing was started, so the digit mode is saved without opening an editor.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(PasswordUtils.MODEL_DIGIT, PasswordUtils.getInstance().getPasswordModel());
        // Gesture without a gesture password: its editor opens, the mode stays.
        choose(R.id.tu_an_layout);
        // No gesture password exists yet, so its editor opens and the mode is not changed.
        assertNotNull(next(EditPwdGestureActivity.class));
        assertEquals(PasswordUtils.MODEL_DIGIT, PasswordUtils.getInstance().getPasswordModel());
        PasswordUtils.getInstance().setGesturePassword("0125");
        choose(R.id.tu_an_layout);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(PasswordUtils.MODEL_GESTURE, PasswordUtils.getInstance().getPasswordModel());
    }

    /** Setting2Activity -> PasswordModelActivity: picks the mode and confirms. */
    private void choose(int mode) {
        // Each call opens a fresh PasswordModelActivity, so choose can be repeated within one
        // test.
        settings.findViewById(R.id.unlock_model_layout).performClick();
        PasswordModelActivity screen = started(PasswordModelActivity.class);
        screen.findViewById(mode).performClick();
        JobTestSupport.idle();
        screen.findViewById(R.id.confirm_tv).performClick();
        JobTestSupport.idle();
        // Confirming finishes the mode screen whether it saved the mode or opened an editor.
        assertTrue(screen.isFinishing());
    }

    /** Setting2Activity -> EditPwdActivity: picks the kind and opens its editor. */
    private <T extends Activity> T fromEditor(int kind, Class<T> editor) {
        settings.findViewById(R.id.edit_pwd_layout).performClick();
        JobTestSupport.idle();
        // The settings row starts EditPwdActivity; the kind row picks digit or gesture, and
        // edit_pwd_tv then starts that kind's editor.
        EditPwdActivity screen = started(EditPwdActivity.class);
        screen.findViewById(kind).performClick();
        JobTestSupport.idle();
        screen.findViewById(R.id.edit_pwd_tv).performClick();
        JobTestSupport.idle();
        return started(editor);
    }

    /** Waits until the keypad is cleared, then taps the code. */
    private static void enter(Activity screen, String code) {
        // After a wrong code the keypad clears itself later, so tapping before it is cleared would
        // mix with the old keys.
        JobTestSupport.waitFor(() -> cleared(screen.findViewById(R.id.digit_lock_view)));
        tap(screen.findViewById(R.id.digit_lock_view), code);
    }
}
