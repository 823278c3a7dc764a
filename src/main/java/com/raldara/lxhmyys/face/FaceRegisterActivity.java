/*
 * Registers a face through a camera screen with face detection. Each scan result's frame is stored
 * through AppSPUtils and the MianBuSwitch flag is turned on. A toast then confirms and the screen
 * closes one second later.
 */
package com.raldara.lxhmyys.face;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.mlkit.vision.face.Face;
import com.king.camera.scan.AnalyzeResult;
import com.leon.base.widget.MyToast;
import com.raldara.lxhmyys.R;
import com.raldara.lxhmyys.utils.AppSPUtils;

import java.util.List;

public class FaceRegisterActivity extends FaceCameraScanActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, FaceRegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setLayoutId(R.layout.camera_scan_register);
        super.onCreate(savedInstanceState);

        initView();

    }

    private void initView() {

    }

    @Override
    public void onScanResultCallback(AnalyzeResult<List<Face>> result) {
        // Only the frame bitmap is kept; the detected face list is not inspected, so any frame
        // passed on by the analyzer is stored.
        Bitmap bitmap = result.getBitmap();
        AppSPUtils.getInstance().setFaceBitmap(bitmap);
        AppSPUtils.getInstance().setMianBuSwitch(true);

        Log.d("face_aty", "onScanResultCallback " + bitmap.getWidth() + " , " + bitmap.getHeight());

        // new Handler() uses the looper of the thread running this callback. The toast and
        // finish() run 1000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MyToast.show(FaceRegisterActivity.this, "面部数据已录入");
                finish();
            }
        }, 1000);

    }

    @Override
    public void onScanResultFailure() {
        // After the base handling, a failure is only logged, and stored face data and the switch
        // stay unchanged.
        super.onScanResultFailure();
        Log.e("face_aty", "onScanResultFailure");

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }


}
