/*
 * Provides only a lazily created shared instance. The class declares no state and no other
 * methods.
 */
package com.raldara.lxhmyys.utils;

public class FaceUtils {

    private static FaceUtils utils;

    public static FaceUtils getInstance() {
        if (utils == null) {
            synchronized (FaceUtils.class) {
                utils = new FaceUtils();
            }
        }
        return utils;
    }

}
