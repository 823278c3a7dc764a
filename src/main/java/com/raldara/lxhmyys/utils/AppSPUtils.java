/*
 * Persists the app's settings in one private SharedPreferences file: boolean switches, the lock
 * timing, the password edit type and a face photo stored as Base64 JPEG text. getInstance must run
 * before any accessor, because it lazily opens the preferences and the single editor every setter
 * shares. Each setter writes one key and commits at once. Each getter returns a default when its
 * key is absent.
 */
package com.raldara.lxhmyys.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.raldara.lxhmyys.App;

import java.io.ByteArrayOutputStream;

public class AppSPUtils {

    private static SharedPreferences sp;
    /**
     * Shared by all setters. Each setter puts its value and commits on this editor immediately.
     */
    private static SharedPreferences.Editor editor;

    private static AppSPUtils utils;

    /**
     * Values stored under lock_opportunity. An unset value reads as LOCK_OPPORTUNITY_EXIT_APP.
     */
    public static final int LOCK_OPPORTUNITY_EXIT_APP = 0,
            LOCK_OPPORTUNITY_LOCK_SCREEN = 1;

    public static AppSPUtils getInstance() {
        if (utils == null) {
            synchronized (AppSPUtils.class) {
                utils = new AppSPUtils();
            }
        }
        // init runs on every call but only opens the file and the editor the first time, so
        // repeated getInstance calls cost little.
        init();
        return utils;
    }

    private static void init() {
        if (sp == null) {
            sp = App.app.getSharedPreferences("applock_majia4_sp", Context.MODE_PRIVATE);
        }
        if (editor == null) {
            editor = sp.edit();
        }
    }

    public void setXieZaiSwitch(boolean show) {
        editor.putBoolean("xie_zai_switch", show);
        // commit writes synchronously on the calling thread and returns only after the write
        // finishes.
        editor.commit();
    }

    public boolean getXieZaiSwitch() {
        // Every boolean getter here defaults to false, so on a fresh install all switches read as
        // off.
        return sp.getBoolean("xie_zai_switch", false);
    }

    public void setZhiWenSwitch(boolean show) {
        editor.putBoolean("zhi_wen_switch", show);
        editor.commit();
    }

    public boolean getZhiWenSwitch() {
        return sp.getBoolean("zhi_wen_switch", false);
    }

    public void setMianBuSwitch(boolean show) {
        editor.putBoolean("mian_bu_switch", show);
        editor.commit();
    }

    public boolean getMianBuSwitch() {
        return sp.getBoolean("mian_bu_switch", false);
    }

    public void setHidePathSwitch(boolean show) {
        editor.putBoolean("hide_path_switch", show);
        editor.commit();
    }

    public boolean getHidePathSwitch() {
        return sp.getBoolean("hide_path_switch", false);
    }

    public void setVibratorSwitch(boolean show) {
        editor.putBoolean("vibrator_switch", show);
        editor.commit();
    }

    public boolean getVibratorSwitch() {
        return sp.getBoolean("vibrator_switch", false);
    }

    public void setLockNewSwitch(boolean show) {
        editor.putBoolean("lock_new_switch", show);
        editor.commit();
    }

    public boolean getLockNewSwitch() {
        return sp.getBoolean("lock_new_switch", false);
    }

    public void setNotifySwitch(boolean show) {
        editor.putBoolean("notify_switch", show);
        editor.commit();
    }

    public boolean getNotifySwitch() {
        return sp.getBoolean("notify_switch", false);
    }

    public void setPowerSwitch(boolean show) {
        editor.putBoolean("power_switch", show);
        editor.commit();
    }

    public boolean getPowerSwitch() {
        return sp.getBoolean("power_switch", false);
    }

    public void setRecommendSwitch(boolean show) {
        editor.putBoolean("recommend_switch", show);
        editor.commit();
    }

    public boolean getRecommendSwitch() {
        return sp.getBoolean("recommend_switch", false);
    }

    public void setFaceBitmap(Bitmap bitmap) {
        ByteArrayOutputStream pngStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, pngStream);
        ByteArrayOutputStream jpegStream = new ByteArrayOutputStream();
        // The stored image is this JPEG at quality 50. Base64 DEFAULT wraps lines every 76
        // characters; trim removes only the outer whitespace, and decoding with the same flag
        // accepts the inner line breaks.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, jpegStream);
        String base64 = Base64.encodeToString(jpegStream.toByteArray(), Base64.DEFAULT);
        Log.d("face_lock", "setFaceBitmap base64 length " + base64.length());
        editor.putString("face_bitmap", base64.trim());
        editor.commit();
    }

    public Bitmap getFaceBitmap() {
        // A missing key reads as an empty string, and the method then returns null without
        // decoding.
        String base64 = sp.getString("face_bitmap", "").trim();
        Log.d("face_lock", "getFaceBitmap bt length " + base64.length());
        if (!TextUtils.isEmpty(base64)) {
            return stringtoBitmap(base64);
        }
        return null;
    }

    /**
     * Returns null when the text is not valid Base64, in which case the exception is printed and
     * swallowed, or when BitmapFactory cannot decode the bytes.
     */
    private Bitmap stringtoBitmap(String string) {
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray = Base64.decode(string, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Renders a drawable into a new ARGB_8888 bitmap at its intrinsic size. A drawable reporting
     * no size, such as -1 for a plain colour, gets a 1x1 bitmap, because createBitmap rejects a
     * zero or negative size.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(w <= 0 ? 1 : w, h <= 0 ? 1 : h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw, or the drawable paints into an empty rectangle.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public void setAutoStart(boolean autoStart) {
        editor.putBoolean("auto_start", autoStart);
        editor.commit();
    }

    public boolean getAutoStart() {
        return sp.getBoolean("auto_start", false);
    }

    public void setLockOpportunity(int opportunity) {
        editor.putInt("lock_opportunity", opportunity);
        editor.commit();
    }

    public int getLockOpportunity() {
        return sp.getInt("lock_opportunity", LOCK_OPPORTUNITY_EXIT_APP);
    }

    public void setEditPwdType(int showType) {
        editor.putInt("edit_pwd_type", showType);
        editor.commit();
    }

    public int getEditPwdType() {
        // An unset password edit type reads as 1.
        return sp.getInt("edit_pwd_type", 1);
    }

}
