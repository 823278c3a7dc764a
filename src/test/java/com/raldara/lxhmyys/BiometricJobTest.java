/*
 * Walks the fingerprint and face features end to end: turning them on from Setting2Activity's
 * switches, then unlocking from the digit lock screen through UnlockFingerprintFaceActivity.
 * Fingerprint outcomes are forced through ShadowBiometricPrompt. The face path reads a PNG frame
 * whose path goes into the camera.frame.path system property, and tearDown clears that property so
 * one test's frame cannot reach the next.
 */
package com.raldara.lxhmyys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;

import com.raldara.lxhmyys.activity.CheckPwdDigitActivity;
import com.raldara.lxhmyys.activity.FaceLockActivity;
import com.raldara.lxhmyys.activity.FingetprintActivity;
import com.raldara.lxhmyys.activity.Setting2Activity;
import com.raldara.lxhmyys.activity.UnlockFingerprintFaceActivity;
import com.raldara.lxhmyys.face.FaceRegisterActivity;
import com.raldara.lxhmyys.utils.AppSPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/** J9 fingerprint and J10 face: from Setting2Activity's switches and from the lock screens. */
public class BiometricJobTest extends LockTestBase {
    /**
     * Holds the frame files; JUnit deletes them after each test.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();
    private Setting2Activity settings;

    @Before
    public void setUp() {
        // Every test starts from a freshly opened settings screen.
        settings = open(Setting2Activity.class, null);
    }

    @After
    public void tearDown() {
        System.clearProperty("camera.frame.path");
    }

    @Test
    public void fingerprintTurnsTheSwitchOnAndUnlocks() {
        settings.findViewById(R.id.zhiwen_iv).performClick();
        Activity finger = started(FingetprintActivity.class);
        // A failure comes first, so the test also covers a failed attempt ahead of the passing
        // one.
        ShadowBiometricPrompt.failCurrentSessionOnce();
        JobTestSupport.idle();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        JobTestSupport.idle();
        assertTrue(ShadowToast.showedToast("指纹验证通过！"));
        finger.findViewById(R.id.confirm_btn).performClick();
        assertTrue(AppSPUtils.getInstance().getZhiWenSwitch());
        // Confirming finishes the fingerprint screen with result code 7779.
        assertEquals(7779, shadowOf(finger).getResultCode());

        // With the switch on, the lock screen asks for the finger; a passed check unlocks it.
        Activity check = open(CheckPwdDigitActivity.class, new Intent(app, CheckPwdDigitActivity.class));
        Activity unlock = started(UnlockFingerprintFaceActivity.class);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        JobTestSupport.idle();
        // One success closes both the fingerprint screen and the lock screen beneath it.
        assertTrue(unlock.isFinishing());
        assertTrue(check.isFinishing());
    }

    @Test
    public void withoutFingerprintHardwareTheUnlockScreenCloses() {
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(false);
        Activity unlock = open(UnlockFingerprintFaceActivity.class, new Intent(app, UnlockFingerprintFaceActivity.class));
        assertTrue(ShadowToast.showedToast("当前设备不支持指纹解锁功能"));
        assertTrue(unlock.isFinishing());
    }

    @Test
    public void registeredFaceUnlocksOnlyASimilarFace() throws Exception {
        // face(0) is the registered frame that the later checks are compared against.
        camera(face(0));
        settings.findViewById(R.id.mianbu_iv).performClick();
        // button1 is the dialog's positive button, which leads on to the camera permission
        // request.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(settings).getLastRequestedPermission();
        // Robolectric shows no permission dialog, so the grant is set on the shadow and the result
        // is delivered by hand.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        settings.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Activity register = started(FaceRegisterActivity.class);
        // Polled because registration is not yet done when its activity starts.
        JobTestSupport.waitFor(() -> AppSPUtils.getInstance().getMianBuSwitch());
        // Runs main-thread work posted up to a second ahead, before the toast and the finishing
        // are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ShadowToast.showedToast("面部数据已录入"));
        assertTrue(register.isFinishing());

        // From the lock screen's fingerprint/face screen: a similar face unlocks, a different one does not.
        AppSPUtils.getInstance().setZhiWenSwitch(true);
        // face(12) is the same ramp 12 grey levels lighter; for example, column 10 becomes 42
        // instead of 30.
        camera(face(12));
        Activity check = faceCheck();
        assertEquals("脸部验证成功", ShadowToast.getTextOfLatestToast());
        assertTrue(check.isFinishing());
        // face(255) runs the ramp the other way, from 255 at column 0 down to 78 at column 59, so
        // it is unlike the registered frame.
        camera(face(255));
        check = faceCheck();
        assertEquals("脸部验证失败", ShadowToast.getTextOfLatestToast());
        assertFalse(check.isFinishing());
    }

    /** Lock screen -> UnlockFingerprintFaceActivity -> FaceLockActivity, until its check is done; returns the lock screen. */
    private Activity faceCheck() {
        Activity check = open(CheckPwdDigitActivity.class, new Intent(app, CheckPwdDigitActivity.class));
        started(UnlockFingerprintFaceActivity.class).findViewById(R.id.unlock_face_tv).performClick();
        Activity face = started(FaceLockActivity.class);
        // FaceLockActivity finishes after either outcome, so waiting for that is enough; the toast
        // then tells which outcome it was.
        JobTestSupport.waitFor(face::isFinishing);
        return check;
    }

    /** A frame with a face (not one flat colour): a grey ramp, lightened by shift; 255 inverts it. */
    private static Bitmap face(int shift) {
        // 60 by 60 pixels; each column holds one grey level, repeated down every row.
        Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 60; x++) {
            // Without a shift the levels run 0, 3, … up to 177 across the columns. Any shift other
            // than 255 must stay at or below 78, so that 177 + shift is still a valid level.
            int v = shift == 255 ? 255 - 3 * x : 3 * x + shift;
            for (int y = 0; y < 60; y++) {
                bitmap.setPixel(x, y, Color.rgb(v, v, v));
            }
        }
        return bitmap;
    }

    /** Points the stand-in camera at a PNG of frame. */
    private void camera(Bitmap frame) throws Exception {
        File file = folder.newFile();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the frame reads back with these exact levels; the quality
            // argument is ignored for PNG.
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Set per call, so the latest frame wins; tearDown clears it after the test.
        System.setProperty("camera.frame.path", file.getPath());
    }
}
