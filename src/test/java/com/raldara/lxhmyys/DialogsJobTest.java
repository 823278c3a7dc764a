/*
 * Shows each dialog over a bare Activity, reads its visible texts and taps its buttons. The
 * listeners append a tag to one shared buffer that is compared once at the end, so the order of
 * the taps fixes the expected string. A second test reads the latest toast's view to check
 * ErrorToast's text, its placeholder for an empty message and its long duration.
 */
package com.raldara.lxhmyys;

import static com.raldara.lxhmyys.JobTestSupport.idle;
import static com.raldara.lxhmyys.JobTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import com.raldara.lxhmyys.dialog.CoverDigitDialog;
import com.raldara.lxhmyys.dialog.FaceDialog;
import com.raldara.lxhmyys.dialog.FingerDialog;
import com.raldara.lxhmyys.dialog.FingerFaceNotifyDialog;
import com.raldara.lxhmyys.dialog.NotifyDialog;
import com.raldara.lxhmyys.dialog.PermissionCheckDialog;
import com.raldara.lxhmyys.dialog.PromptDialog;
import com.raldara.lxhmyys.listener.OnFaceDialogListener;
import com.raldara.lxhmyys.listener.OnFingerDialogListener;
import com.raldara.lxhmyys.toast.ErrorToast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J21: the dialogs and the error toast open with their views and report their clicks. */
@RunWith(RobolectricTestRunner.class)
public class DialogsJobTest {
    /**
     * Collects the listener reports of the first test in the order they are called, across all
     * dialogs.
     */
    private final StringBuilder calls = new StringBuilder();
    private Activity activity;

    @Before
    public void setUp() {
        JobTestSupport.resetSingletons();
        // A plain Activity only hosts the dialogs, so no screen logic of the app runs around them.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Shows the dialog and drains the looper so it is laid out. It then requires the dialog to be
     * showing and returns its visible texts joined by '|'.
     */
    private String shown(Dialog dialog) {
        dialog.show();
        idle();
        assertTrue(dialog.isShowing());
        return texts(dialog.getWindow().getDecorView());
    }

    /** Taps the view; every button here closes its dialog. */
    private void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dialogsShowTheirViewsAndReportTheirClicks() {
        OnFaceDialogListener face = new OnFaceDialogListener() {
            public void onCheck() { calls.append("face-check "); }
            public void onSetting() { calls.append("face-setting "); }
        };
        OnFingerDialogListener finger = new OnFingerDialogListener() {
            public void onCheck() { calls.append("finger-check "); }
            public void onSetting() { calls.append("finger-setting "); }
        };
        // Both dialogs are tapped for each button in turn, so the reports arrive as face-check,
        // finger-check, face-setting, finger-setting.
        for (int id : new int[]{R.id.check_btn, R.id.setting_btn}) {
            Dialog dialog = new FaceDialog(activity, face);
            assertTrue(shown(dialog).contains("请先在您的设备上启用面部识别。"));
            tap(dialog, id);
            dialog = new FingerDialog(activity, finger);
            assertTrue(shown(dialog).contains("请先在您的设备上启用指纹识别。"));
            tap(dialog, id);
        }
        // cancel closes without a report, confirm reports
        for (int id : new int[]{R.id.cancel_btn, R.id.confirm_btn}) {
            // A new dialog is built each round because the previous tap closed it.
            Dialog notify = new FingerFaceNotifyDialog(activity, () -> calls.append("finger-face "));
            assertTrue(shown(notify).contains("是否使用指纹或面部解锁？"));
            tap(notify, id);
            PermissionCheckDialog check = new PermissionCheckDialog(activity, () -> calls.append("permission-check "));
            shown(check);
            // The text is set while the dialog is already showing, so the check proves that the
            // setter updates a visible dialog.
            check.setPermissionContent("需要悬浮窗权限");
            assertTrue(texts(check.getWindow().getDecorView()).contains("需要悬浮窗权限"));
            // Back does not close this dialog; only the button tapped next does.
            check.onBackPressed();
            assertTrue(check.isShowing());
            tap(check, id);
        }
        // Only the confirm round adds tags, one each for the notify dialog and the permission
        // dialog.
        assertEquals("face-check finger-check face-setting finger-setting finger-face permission-check ", calls.toString());

        NotifyDialog notify = new NotifyDialog(activity);
        shown(notify);
        notify.setNotify("摄像头权限申请失败");
        assertTrue(texts(notify.getWindow().getDecorView()).contains("摄像头权限申请失败"));
        tap(notify, R.id.confirm_btn);
        assertTrue(shown(new CoverDigitDialog(activity)).contains("输入4位数字密码解锁"));
        // "got it" only closes; "don't show again" is stored
        PromptDialog prompt = new PromptDialog(activity);
        shown(prompt);
        // The same PromptDialog instance is shown twice: the right button leaves the stored flag
        // false, and the left one sets it.
        tap(prompt, R.id.right_btn_tv);
        assertFalse(App.app.getPromptUnShow());
        shown(prompt);
        tap(prompt, R.id.left_btn_tv);
        assertTrue(App.app.getPromptUnShow());
    }

    private static String toast() {
        return texts(ShadowToast.getLatestToast().getView());
    }

    @Test
    public void errorToastShowsItsTextOrSaysItIsEmpty() {
        ErrorToast.show(activity, "密码错误");
        // The trailing '|' means the toast's view has exactly one visible TextView.
        assertEquals("密码错误|", toast());
        ErrorToast.showLong(activity, "");
        // An empty message is replaced by a fixed placeholder, and showLong gives the toast
        // Toast.LENGTH_LONG.
        assertEquals("吐司消息为空|", toast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }
}
