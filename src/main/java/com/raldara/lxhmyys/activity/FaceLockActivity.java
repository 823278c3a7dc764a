/*
 * Unlocks by face: it opens a camera preview, runs face detection on frames and compares the first
 * analyzed frame's bitmap with the face bitmap saved in settings. initViews builds the scanner,
 * attaches the detector, flash toggle and result callback, then starts the camera. The callback
 * scores the two bitmaps and posts 1 or 0 to a handler. The handler shows a toast, posts an unlock
 * event on success, and closes the screen. Leaving the screen releases the camera and also
 * finishes it.
 */
package com.raldara.lxhmyys.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.mlkit.vision.face.Face;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.BaseCameraScan;
import com.king.camera.scan.CameraScan;
import com.king.camera.scan.analyze.Analyzer;
import com.king.camera.scan.config.CameraConfigFactory;
import com.king.mlkit.vision.face.analyze.FaceDetectionAnalyzer;
import com.leon.base.base.BaseActivity;
import com.leon.base.widget.MyToast;
import com.raldara.lxhmyys.App;
import com.raldara.lxhmyys.R;
import com.raldara.lxhmyys.event.UnLockFingerprintEvent;
import com.raldara.lxhmyys.face.BaseCameraScanActivity;
import com.raldara.lxhmyys.face.BitmapSimilarity;
import com.raldara.lxhmyys.utils.AppSPUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FaceLockActivity extends BaseActivity {

    @BindView(R.id.preview_view)
    PreviewView preview_view;
    @BindView(R.id.flash_light_iv)
    ImageView flash_light_iv;

    /**
     * Created in initViews and null before that, which releaseCamera allows for.
     */
    private CameraScan<List<Face>> mCameraScan;
    private Bitmap oldBitmap, newBitmap;
    /**
     * Set on the first result so later frames are ignored; one attempt per screen.
     */
    private boolean resultHandled;
    /**
     * Built with the no-argument Handler constructor during construction, so it delivers messages
     * on the looper of the thread that created the activity.
     */
    private MyHandler myHandler = new MyHandler(this);

    @Override
    protected int getViewId() {
        return R.layout.activity_face_lock;
    }

    @Override
    protected void initViews() {
        App.app.addActivity(this);
        ButterKnife.bind(this);

        mCameraScan = createCameraScan(preview_view);
        initCameraScan(mCameraScan);
        startCamera();
    }

    /**
     * 创建CameraScan
     *
     * @param previewView 取景预览视图
     * @return CameraScan
     */
    public CameraScan<List<Face>> createCameraScan(PreviewView previewView) {
        BaseCameraScan<List<Face>> cameraScan = new BaseCameraScan<>(this, previewView);
        cameraScan.setCameraConfig(CameraConfigFactory.createDefaultCameraConfig(this, 0));
        return cameraScan;
    }

    public void initCameraScan(CameraScan<List<Face>> cameraScan) {
        cameraScan.setAnalyzer(new FaceDetectionAnalyzer())
                .bindFlashlightView(flash_light_iv)
                .setOnScanResultCallback(new BaseCameraScanActivity<List<Face>>() {
                    @Override
                    public Analyzer<List<Face>> createAnalyzer() {
                        return null;
                    }

                    @Override
                    public void onScanResultCallback(AnalyzeResult<List<Face>> result) {
                        if (resultHandled) {
                            return;
                        }
                        resultHandled = true;

                        // Loads the stored face from settings on each attempt.
                        oldBitmap = AppSPUtils.getInstance().getFaceBitmap();
                        newBitmap = result.getBitmap();
                        Log.d("face_lock_aty", "oldBitmap " + (oldBitmap == null) + " , newBitmap " + (newBitmap == null));
                        // Both bitmaps are needed; a missing saved face or frame bitmap counts as
                        // a failure.
                        if (oldBitmap != null && newBitmap != null){
                            double similarity = BitmapSimilarity.calculateSimilarity(newBitmap, oldBitmap);
                            Log.i("face_lock_aty", "对比度: " + similarity);
                            // Strictly greater: a score of 0.85 fails, while 0.86 unlocks.
                            if (similarity > 0.85) {
                                Log.d("face_lock_aty", "*** 面部解锁成功");
                                // The result goes through the handler rather than touching the UI
                                // here, so the toast and finish run on the handler's looper.
                                myHandler.obtainMessage(1).sendToTarget();
                            } else {
                                Log.e("face_lock_aty", "### 面部解锁失败");
                                myHandler.obtainMessage(0).sendToTarget();
                            }
                        }else {
                            Log.e("face_lock_aty", "-------> 面部位图为空，无法完成比对");
                            myHandler.obtainMessage(0).sendToTarget();
                        }
                    }
                });
    }

    /**
     * 启动相机预览
     */
    private void startCamera() {
        mCameraScan.startCamera();
    }

    /**
     * 释放相机
     */
    private void releaseCamera() {
        if (mCameraScan != null) {
            mCameraScan.release();
        }
    }

    /**
     * Finishing on stop ends the attempt whenever the screen is left, so the screen does not come
     * back with its camera released.
     */
    @Override
    protected void onStop() {
        super.onStop();
        releaseCamera();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.app.removeActivity(this);
    }

    private static class MyHandler extends Handler {
        /**
         * Weak so a pending message does not keep a finished activity alive.
         */
        WeakReference<FaceLockActivity> weakReference;

        public MyHandler(FaceLockActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            FaceLockActivity aty = weakReference.get();
            switch (msg.what) {
                case 0:
                    MyToast.show(aty, "脸部验证失败");
                    aty.finish();
                    break;
                case 1:
                    MyToast.show(aty, "脸部验证成功");
                    // Only the success case posts the event; failure just closes the screen.
                    EventBus.getDefault().post(new UnLockFingerprintEvent(true));
                    aty.finish();
                    break;
            }
        }
    }
}
