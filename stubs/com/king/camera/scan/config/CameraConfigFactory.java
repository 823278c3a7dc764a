// Stand-in for the camera-scan library's com.king.camera.scan.config.CameraConfigFactory.
package com.king.camera.scan.config;

import android.content.Context;

public final class CameraConfigFactory {

    private CameraConfigFactory() {
    }

    /**
     * Both arguments are ignored here, while the library's factory builds a config for the lens
     * given by lensFacing.
     */
    public static CameraConfig createDefaultCameraConfig(Context context, int lensFacing) {
        return new CameraConfig();
    }
}
