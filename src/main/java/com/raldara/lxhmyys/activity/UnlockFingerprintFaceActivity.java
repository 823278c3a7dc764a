/*
 * Fingerprint unlock screen that starts a check as soon as it opens and offers a link to face
 * unlock. initViews registers a listener with the FingerprintUtils singleton before starting the
 * check, so results reach this activity. If the device has no fingerprint support, a toast is
 * shown and the screen closes. Every check result, matched or not, is posted on EventBus as an
 * UnLockFingerprintEvent and also sent to MyHandler as message 1, which finishes the activity.
 */
package com.raldara.lxhmyys.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.leon.base.base.BaseActivity;
import com.leon.base.widget.MyToast;
import com.raldara.lxhmyys.App;
import com.raldara.lxhmyys.R;
import com.raldara.lxhmyys.event.UnLockFingerprintEvent;
import com.raldara.lxhmyys.listener.OnFingerprintListener;
import com.raldara.lxhmyys.utils.FingerprintUtils;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class UnlockFingerprintFaceActivity extends BaseActivity {

    /**
     * The handler is a static class that holds the activity only through a weak reference, so
     * queued messages do not keep the activity strongly reachable.
     */
    private MyHandler myHandler = new MyHandler(this);

    @Override
    protected void initViews() {
        App.app.addActivity(this);
        ButterKnife.bind(this);

        FingerprintUtils.getInstance().fingerInit(this, new OnFingerprintListener() {
            @Override
            public void onFingerprintSupport(boolean isFingerprintSupport) {
                if (!isFingerprintSupport) {
                    MyToast.show(UnlockFingerprintFaceActivity.this, "当前设备不支持指纹解锁功能");
                    finish();
                }
            }

            @Override
            public void onFingerprintCheck(boolean isChecked) {
                EventBus.getDefault().post(new UnLockFingerprintEvent(isChecked));
                // Finishing goes through the handler, so it runs on the handler's looper thread
                // whichever thread delivers the callback; handleMessage reads only what, not obj.
                Message message = myHandler.obtainMessage(1);
                message.obj = isChecked;
                message.sendToTarget();
                Log.d("unlock_fingerprint", "isChecked " + isChecked);
            }
        });

        FingerprintUtils.getInstance().fingerCheck();
    }

    @OnClick(R.id.unlock_face_tv)
    public void unlockFaceClick() {
        // Finishes after opening the face screen, so Back does not return here.
        startActivity(FaceLockActivity.class);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.app.removeActivity(this);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_unlock_fingerprint_face;
    }

    private static class MyHandler extends Handler {

        WeakReference<UnlockFingerprintFaceActivity> weakReference;

        public MyHandler(UnlockFingerprintFaceActivity activity) {
            this.weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message message) {
            UnlockFingerprintFaceActivity activity = weakReference.get();
            switch (message.what) {
                // Only what == 1 is acted on; any other message is ignored.
                case 1:
                    activity.finish();
                    break;
            }
        }
    }
}
