// Stand-in for the camera-scan library's com.king.camera.scan.CameraScan.
package com.king.camera.scan;

import android.view.View;

import com.king.camera.scan.analyze.Analyzer;

public interface CameraScan<T> {

    CameraScan<T> setAnalyzer(Analyzer<T> analyzer);

    CameraScan<T> bindFlashlightView(View flashlightView);

    CameraScan<T> setOnScanResultCallback(OnScanResultCallback<T> callback);

    void startCamera();

    void release();

    interface OnScanResultCallback<T> {

        void onScanResultCallback(AnalyzeResult<T> result);

        void onScanResultFailure();
    }
}
