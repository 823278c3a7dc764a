/*
 * Tells whether the device maker is vivo, ignoring letter case.
 */
package com.raldara.lxhmyys.utils;

import android.os.Build;

/**
 * 手机品牌
 */
public class BrandUtils {

    public static boolean isVIVO() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
