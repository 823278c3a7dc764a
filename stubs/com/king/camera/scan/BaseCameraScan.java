// Stand-in for the camera-scan library's com.king.camera.scan.BaseCameraScan (the camera device).
package com.king.camera.scan;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.camera.view.PreviewView;

import com.king.camera.scan.analyze.Analyzer;
import com.king.camera.scan.config.CameraConfig;

/**
 * The camera's frame is the image file named by the system property camera.frame.path.
 * startCamera() decodes it off the main thread, runs the analyzer on it and reports on the main
 * thread: the frame with the result, or a failure when there is no frame or no result.
 */
public class BaseCameraScan<T> implements CameraScan<T> {

    public static final String FRAME_PATH_PROPERTY = "camera.frame.path";

    private final Activity activity;
    private Analyzer<T> analyzer;
    private OnScanResultCallback<T> callback;
    private volatile boolean released;

    public BaseCameraScan(Activity activity, PreviewView previewView) {
        this.activity = activity;
    }

    public CameraScan<T> setCameraConfig(CameraConfig cameraConfig) {
        return this;
    }

    @Override
    public CameraScan<T> setAnalyzer(Analyzer<T> analyzer) {
        this.analyzer = analyzer;
        return this;
    }

    /** The stand-in camera has no torch, so the view is left as it is. */
    @Override
    public CameraScan<T> bindFlashlightView(View flashlightView) {
        return this;
    }

    @Override
    public CameraScan<T> setOnScanResultCallback(OnScanResultCallback<T> callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void startCamera() {
        released = false;
        new Thread(() -> {
            String path = System.getProperty(FRAME_PATH_PROPERTY);
            Bitmap frame = path == null ? null : BitmapFactory.decodeFile(path);
            T result = frame == null ? null : analyzer.analyze(frame);
            activity.runOnUiThread(() -> {
                if (released || callback == null) {
                    return;
                }
                if (result != null) {
                    callback.onScanResultCallback(new AnalyzeResult<>(frame));
                } else {
                    callback.onScanResultFailure();
                }
            });
        }).start();
    }

    @Override
    public void release() {
        released = true;
    }
}
