/*
 * Gesture lock screen that keeps itself in front until the user passes it. One timer thread checks
 * each second whether this app owns the top task and, if not, has MyHandler reorder this activity
 * forward. Another timer counts seconds and after 30 has MyHandler close everything and show the
 * home screen. A matching gesture, or a successful fingerprint event, stops both timers, finishes
 * the app's activities and calls startOneActivity.
 */
package com.raldara.lxhmyys.activity;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leon.base.base.BaseActivity;
import com.leon.base.utils.SPUtils;
import com.leon.base.widget.MyToast;
import com.wangnan.library.GestureLockView;
import com.wangnan.library.listener.OnGestureLockListener;
import com.raldara.lxhmyys.App;
import com.raldara.lxhmyys.R;
import com.raldara.lxhmyys.event.HomeAtyBackEvent;
import com.raldara.lxhmyys.event.UnLockFingerprintEvent;
import com.raldara.lxhmyys.utils.AppSPUtils;
import com.raldara.lxhmyys.utils.PasswordUtils;
import com.raldara.lxhmyys.utils.VibratorUtils;
import com.raldara.lxhmyys.work.MyWorker;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckPwdGestureActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in initViews, so it is null before that call.
     */
    @BindView(R.id.gesture_lock_view)
    GestureLockView gesture_lock_view;

    private String pkg_name;

    /**
     * Built during construction on the main thread, so timer messages are handled there; the
     * activity is held only weakly.
     */
    private MyHandler myHandler = new MyHandler(this);
    private Timer timer = new Timer();
    private TimerTask task = new TimerTask() {
        @Override
        public void run() {
            // Runs on the timer's own thread, so it only posts message 1 and leaves moveTop to the
            // main thread.
            if (!isAppOnForeground()) {
                myHandler.obtainMessage(1).sendToTarget();
            }
        }
    };

    private Timer timer1;
    private TimerTask task1;
    private int count1;

    @Override
    protected int getViewId() {
        return R.layout.activity_check_pwd_gesture;
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void initViews() {
        // True while this screen is up; set back to false on a correct gesture, on the idle
        // timeout and in onDestroy.
        SPUtils.getInstance(this).setPermissionToBack(true);
        Log.d("check_pwd", "######################################### CheckPwdGestureActivity");

        App.app.addActivity(this);
        ButterKnife.bind(this);
        App.app.addGestureActivity(this);

        getIntent().getStringExtra("pkg_name");

        gesture_lock_view.setUseVibrate(AppSPUtils.getInstance().getVibratorSwitch());
        gesture_lock_view.setVibrateDuration(300);

        gesture_lock_view.setGestureLockListener(new OnGestureLockListener() {
            @Override
            public void onStarted() {
            }

            @Override
            public void onProgress(String password) {
            }

            @Override
            public void onComplete(String password) {
                // Any finished gesture, right or wrong, stops the 30-second countdown and nothing
                // restarts it, so after one attempt the screen no longer closes by itself.
                cancelLazyFinishTask();

                if (password.equals(PasswordUtils.getInstance().getGesturePassword())) {
                    App.app.removeGestureActivity();
                    SPUtils.getInstance(CheckPwdGestureActivity.this).setPermissionToBack(false);
                    // Timers stop before finish so the watchdog cannot reorder this activity
                    // forward during teardown.
                    stopTask();
                    finish();
                    App.app.finishAllActivities();
                    startOneActivity();
                } else {
                    gesture_lock_view.showErrorStatus(500);
                    VibratorUtils.getInstance().vibrate();
                }
            }
        });

        gesture_lock_view.hidePath(AppSPUtils.getInstance().getHidePathSwitch());

        // The fingerprint/face screen opens over this one; a result arriving as
        // UnLockFingerprintEvent is handled in unLockFingerprintEvent.
        if (AppSPUtils.getInstance().getZhiWenSwitch()) {
            startActivity(UnlockFingerprintFaceActivity.class);
        }

        timer.schedule(task, 0, 1000);
        lazyFinishTask();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void unLockFingerprintEvent(UnLockFingerprintEvent unLockFingerprintEvent) {
        Log.d("check_pwd_digit", "指纹解锁是否成功 " + unLockFingerprintEvent.isSuccess());
        // Success follows the gesture path but skips removeGestureActivity and the flag reset;
        // onDestroy clears the flag and the finish override stops the countdown.
        if (unLockFingerprintEvent.isSuccess()) {
            stopTask();
            finish();
            App.app.finishAllActivities();
            startOneActivity();
        } else {
            MyToast.show(this, "指纹解锁失败，请手势解锁");
        }
    }

    private void stopTask() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
    }

    /**
     * 判断当前应用程序处于前台还是后台
     */
    private boolean isAppOnForeground() {
        // Asks only for the top task and compares its top activity's package with this app's; an
        // empty list counts as background, so the lock is brought forward.
        ActivityManager activityManager = (ActivityManager) getApplicationContext()
                .getSystemService(ACTIVITY_SERVICE);
        // 获取最上层的任务
        List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
        return runningTasks.size() > 0 && getPackageName().equals(runningTasks.get(0).topActivity.getPackageName());
    }

    /**
     * 移动到任务栈顶
     */
    private void moveTop() {
        Log.e("check_digit_aty", "------------- moveTop() -------------");
        // Reusing the current intent keeps its pkg_name extra; REORDER_TO_FRONT brings the
        // existing instance forward instead of stacking a new one.
        Intent intent = getIntent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Read here so that a newer intent delivered through onNewIntent is the one saved, with
        // the time in epoch milliseconds.
        pkg_name = getIntent().getStringExtra("pkg_name");

        SPUtils.getInstance(this).setLastPkgName(pkg_name);
        SPUtils.getInstance(this).setLastDateTime(new Date().getTime());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent keeps returning the first launch intent and onResume would
        // save a stale package.
        setIntent(intent);
    }

    @Override
    public void onBackPressed() {
        // Back never closes the lock: the home launcher comes up, and the watchdog then brings
        // this activity back.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }

    private boolean needStartApp() {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasksInfo = am.getRunningTasks(1024);
        if (!tasksInfo.isEmpty()) {
            String selfName = getPackageName();
            for (int i = 0, size = tasksInfo.size(); i < size; i++) {
                ActivityManager.RunningTaskInfo taskInfo = tasksInfo.get(i);
                if (selfName.equals(taskInfo.baseActivity.getPackageName())) {
                    return taskInfo.numActivities == 1;
                }
            }
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // However the screen goes, its bring-to-front check and idle countdown go with it.
        stopTask();
        cancelLazyFinishTask();

        App.app.removeActivity(this);
        // Clears the flag on any destruction, which covers the fingerprint path.
        SPUtils.getInstance(this).setPermissionToBack(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 启动一次性任务
     */
    private void startOneActivity() {
        // WorkManager runs MyWorker once, and only when a network connection is available.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(MyWorker.class)
                .setConstraints(constraints)
                .build();
        WorkManager.getInstance(this).enqueue(oneTimeWorkRequest);

        App.app.finishAllActivities();
        // With nonRoot false the task is moved back only if this activity is its root.
        CheckPwdGestureActivity.this.moveTaskToBack(false);
        EventBus.getDefault().post(new HomeAtyBackEvent());
    }

    @Override
    public void finish() {
        // Every way of finishing also cancels the idle countdown.
        cancelLazyFinishTask();
        super.finish();
    }

    /**
     * The first tick runs at once, so count1 reaches 30 on the 30th tick, about 29 seconds in; the
     * equality test posts message 2 only once.
     */
    private void lazyFinishTask() {
        if (timer1 == null) {
            timer1 = new Timer();
        }
        if (task1 == null) {
            task1 = new TimerTask() {
                @Override
                public void run() {
                    count1++;
                    Log.d("lazy_finish", "count1 " + count1);
                    if (count1 == 30) {
                        myHandler.obtainMessage(2).sendToTarget();
                    }
                }
            };
        }
        timer1.schedule(task1, 0, 1000);
    }

    /**
     * Same cleanup as a correct gesture, but it ends at the home launcher instead of queueing the
     * worker.
     */
    private void lazyFinish() {
        Log.e("lazy_finish", "lazyFinish()");
        App.app.removeGestureActivity();
        stopTask();
        SPUtils.getInstance(this).setPermissionToBack(false);
        finish();
        App.app.finishAllActivities();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }

    private void cancelLazyFinishTask() {
        Log.d("lazy_finish", "***** cancelLazyFinishTask() *****");
        // Null checks make repeated calls harmless, as when onComplete, finish and onDestroy all
        // call this.
        if (timer1 != null) {
            timer1.cancel();
            timer1 = null;
        }
        if (task1 != null) {
            task1.cancel();
            task1 = null;
        }
    }

    /**
     * Message what 1 reorders this screen forward, 2 runs the idle timeout, and anything else is
     * ignored.
     */
    private static class MyHandler extends Handler {
        WeakReference<CheckPwdGestureActivity> weakReference;

        public MyHandler(CheckPwdGestureActivity checkPwdGestureActivity) {
            weakReference = new WeakReference<>(checkPwdGestureActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            CheckPwdGestureActivity checkPwdGestureActivity = weakReference.get();
            switch (msg.what) {
                case 1:
                    checkPwdGestureActivity.moveTop();
                    break;
                case 2:
                    checkPwdGestureActivity.lazyFinish();
                    break;
                default:
                    break;
            }
        }
    }
}
