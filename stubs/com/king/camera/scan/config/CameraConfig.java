// Stand-in for the camera-scan library's com.king.camera.scan.config.CameraConfig.
package com.king.camera.scan.config;

/** The stand-in camera has nothing to configure. */
public class CameraConfig {
}
