package com.raldara.lxhmyys.face;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.view.PreviewView;

import com.king.camera.scan.BaseCameraScan;
import com.king.camera.scan.CameraScan;
import com.king.camera.scan.analyze.Analyzer;
import com.raldara.lxhmyys.R;

/**
 * Camera screen: the layout set by setLayoutId (before onCreate) holds R.id.previewView and
 * R.id.ivFlashlight. The camera starts in onCreate with createAnalyzer()'s analyzer and reports
 * to this activity; it is released in onDestroy.
 */
public abstract class BaseCameraScanActivity<T> extends AppCompatActivity implements CameraScan.OnScanResultCallback<T> {

    private int layoutId;
    private CameraScan<T> mCameraScan;

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);

        PreviewView previewView = findViewById(R.id.previewView);
        mCameraScan = new BaseCameraScan<>(this, previewView);
        mCameraScan.setAnalyzer(createAnalyzer())
                .bindFlashlightView(findViewById(R.id.ivFlashlight))
                .setOnScanResultCallback(this);
        mCameraScan.startCamera();
    }

    public abstract Analyzer<T> createAnalyzer();

    @Override
    public void onScanResultFailure() {
    }

    @Override
    protected void onDestroy() {
        if (mCameraScan != null) {
            mCameraScan.release();
        }
        super.onDestroy();
    }
}
