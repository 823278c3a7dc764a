/*
 * Stores a password mode and a digit or gesture password string in the private "password_model_sp"
 * preferences, through one shared instance. getInstance must run before any getter or setter,
 * because they use the static sp and editor it sets up. Each setter commits right away.
 */
package com.raldara.lxhmyys.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.raldara.lxhmyys.App;

public class PasswordUtils {

    private static PasswordUtils utils;
    private static SharedPreferences sp;
    private static SharedPreferences.Editor editor;

    public static PasswordUtils getInstance() {
        if (utils == null) {
            synchronized (PasswordUtils.class) {
                utils = new PasswordUtils();
            }
        }
        if (sp == null) {
            sp = App.app.getSharedPreferences("password_model_sp", Context.MODE_PRIVATE);
        }
        if (editor == null) {
            editor = sp.edit();
        }
        return utils;
    }

    public void setPasswordModel(int type) {
        editor.putInt("password_model", type);
        editor.commit();
    }

    public int getPasswordModel() {
        // Returns 0, the same value as MODEL_NONE, when no mode has been saved.
        return sp.getInt("password_model", 0);
    }

    public void setDigitPassword(String digitPassword) {
        editor.putString("digit_password", digitPassword);
        editor.commit();
    }

    public String getDigitPassword() {
        // Returns null until setDigitPassword has stored a value; getGesturePassword does the same
        // for the gesture password.
        return sp.getString("digit_password", null);
    }

    public void setGesturePassword(String gesturePassword) {
        editor.putString("gesture_password", gesturePassword);
        editor.commit();
    }

    public String getGesturePassword() {
        return sp.getString("gesture_password", null);
    }

    /**
     * 0, 1 and 2 are the int values this class stores through setPasswordModel and returns from
     * getPasswordModel.
     */
    public static int MODEL_NONE = 0;
    public static int MODEL_DIGIT = 1;
    public static int MODEL_GESTURE = 2;
}
