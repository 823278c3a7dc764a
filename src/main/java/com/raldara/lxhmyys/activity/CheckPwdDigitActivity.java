/*
 * Shows the PIN screen for a locked app, whose package arrives as the "pkg_name" extra. A
 * one-second timer pulls the screen back to the front whenever this app is not the top task. A
 * second one-second countdown sends the user home after 30 ticks if nothing is entered. A matching
 * PIN or a successful fingerprint event stops both timers, finishes every tracked activity, queues
 * MyWorker, moves the task back and posts HomeAtyBackEvent. Both timers post to MyHandler, which
 * runs the follow-up on the main thread.
 */
package com.raldara.lxhmyys.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leon.base.base.BaseActivity;
import com.leon.base.utils.SPUtils;
import com.leon.base.widget.MyToast;
import com.raldara.lxhmyys.App;
import com.raldara.lxhmyys.R;
import com.raldara.lxhmyys.event.HomeAtyBackEvent;
import com.raldara.lxhmyys.event.UnLockFingerprintEvent;
import com.raldara.lxhmyys.listener.OnDigitLockViewListener;
import com.raldara.lxhmyys.utils.AppSPUtils;
import com.raldara.lxhmyys.utils.PasswordUtils;
import com.raldara.lxhmyys.utils.VibratorUtils;
import com.raldara.lxhmyys.widget.DigitLockView;
import com.raldara.lxhmyys.work.MyWorker;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckPwdDigitActivity extends BaseActivity {

    @BindView(R.id.digit_lock_view)
    DigitLockView digit_lock_view;
    private MyHandler myHandler = new MyHandler(this);
    private Timer timer = new Timer();
    /**
     * Runs on the timer thread, so it only posts message 1, and moveTop then runs on the main
     * thread.
     */
    private TimerTask task = new TimerTask() {
        @Override
        public void run() {
            if (!isAppOnForeground()) {
                myHandler.obtainMessage(1).sendToTarget();
            }
        }
    };
    private String pkg_name;
    private Timer timer1;
    private TimerTask task1;
    /**
     * Number of countdown ticks since lazyFinishTask started the countdown.
     */
    private int count1;

    @Override
    protected int getViewId() {
        return R.layout.activity_check_pwd_digit;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void initViews() {
        Log.d("check_pwd", "************************************************* CheckPwdDigitActivity");
        SPUtils.getInstance(this).setPermissionToBack(true);  //设置该Activity为允许自由后台状态
        App.app.addActivity(this);
        ButterKnife.bind(this);
        App.app.addDigitActivity(this);
        digit_lock_view.setOnDigitLockViewListener(new OnDigitLockViewListener() {
            @Override
            public void onComplete(String password) {
                // Any completed entry stops the countdown, whether or not it matches.
                cancelLazyFinishTask();
                if (password.equals(PasswordUtils.getInstance().getDigitPassword())) {
                    App.app.removeDigitActivity();
                    stopTask();
                    SPUtils.getInstance(CheckPwdDigitActivity.this).setPermissionToBack(false);//设置该Activity为禁止后台状态
                    finish();
                    App.app.finishAllActivities();
                    startOneActivity();
                } else {
                    digit_lock_view.onShowErrorStatus(500);
                    VibratorUtils.getInstance().vibrate();
                }
            }
        });
        // When the fingerprint switch is on, the fingerprint screen opens on top, and its outcome
        // comes back as an UnLockFingerprintEvent.
        if (AppSPUtils.getInstance().getZhiWenSwitch()) {
            startActivity(UnlockFingerprintFaceActivity.class);
        }
        // No initial delay, so the first foreground check runs at once and then every second.
        timer.schedule(task, 0, 1000);
        lazyFinishTask();
    }

    /**
     * Nulls both fields, so the later calls from the unlock path and onDestroy do nothing.
     */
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
     * 判断app是否在前台
     */
    private boolean isAppOnForeground() {
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getPackageName();
        // Only the topmost task is fetched; the result is true when its top activity belongs to
        // this package.
        List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
        if (runningTasks.size() <= 0) {
            return false;
        }
        return packageName.equals(runningTasks.get(0).topActivity.getPackageName());
    }

    // bring the current task's activity to the foreground.
    private void moveTop() {
        Log.e("check_digit_aty", "------------- moveTop() -------------");
        Intent intent = getIntent();
        // REORDER_TO_FRONT brings the existing instance forward, and onNewIntent then stores the
        // intent it receives.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Intent intent = getIntent();
        // Re-read on each resume from the current intent, which onNewIntent updates, so a screen
        // reused for another app records that app's package and the current time.
        pkg_name = intent.getStringExtra("pkg_name");
        Log.d("check_pwd_digit", "pkg_name " + pkg_name);
        SPUtils.getInstance(this).setLastPkgName(pkg_name);
        SPUtils.getInstance(this).setLastDateTime(new Date().getTime()); //记录应用锁服务保存值
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    public void onBackPressed() {
        // Back never finishes this screen; it starts the home screen instead and leaves the
        // activity and its timers in place.
        Intent home_intent = new Intent(Intent.ACTION_MAIN);
        home_intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(home_intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void unLockFingerprintEvent(UnLockFingerprintEvent event) {
        Log.d("check_pwd_digit", "指纹解锁是否成功 " + event.isSuccess());
        // Unlike the PIN path, removeDigitActivity is not called here, and the background flag is
        // cleared later in onDestroy.
        if (event.isSuccess()) {
            stopTask();
            finish();
            App.app.finishAllActivities();
            startOneActivity();
        } else {
            MyToast.show(this, "指纹解锁失败，请数字解锁");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // However the screen goes, its bring-to-front check and idle countdown go with it.
        stopTask();
        cancelLazyFinishTask();
        App.app.removeActivity(this);
        SPUtils.getInstance(this).setPermissionToBack(false);//设置该Activity为禁止后台状态
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private boolean needStartApp() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Checks up to 1024 tasks and stops at the first whose base activity belongs to this
        // package.
        List<ActivityManager.RunningTaskInfo> appTasks = am.getRunningTasks(1024);
        if (!appTasks.isEmpty()) {
            String packageName = this.getPackageName();
            int size = appTasks.size();
            for (int i = 0; i < size; i++) {
                ActivityManager.RunningTaskInfo appTask = appTasks.get(i);
                if (packageName.equals(appTask.baseActivity.getPackageName())) {
                    // A task with 1 activity gives true and one with 3 gives false; when no task
                    // matches, the method also returns true.
                    return appTask.numActivities != 1 ? false : true;
                }
            }
        }
        return true;
    }

    private void startOneActivity() {
        // The queued work runs only once a network connection is available.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(MyWorker.class)
                .setConstraints(constraints)
                .build();
        WorkManager.getInstance(this).enqueue(oneTimeWorkRequest);
        App.app.finishAllActivities();
        // With false, the task is moved back only when this activity is the root of its task.
        moveTaskToBack(false);
        EventBus.getDefault().post(new HomeAtyBackEvent());
    }

    private static class MyHandler extends Handler {

        WeakReference<CheckPwdDigitActivity> weakReference;

        public MyHandler(CheckPwdDigitActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            CheckPwdDigitActivity activity = weakReference.get();
            switch (msg.what) {
                case 1:
                    // Message 1 comes from the foreground check, and message 2 from the countdown
                    // on its 30th tick.
                    activity.moveTop();
                    break;
                case 2:
                    activity.lazyFinish();
                    break;
            }
        }
    }

    @Override
    public void finish() {
        // Every way of finishing cancels the countdown, so no late message 2 arrives after the
        // screen is gone.
        cancelLazyFinishTask();
        super.finish();
    }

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
                    // Equality fires message 2 once; ticks after that keep counting without
                    // posting again.
                    if (count1 == 30) {
                        myHandler.obtainMessage(2).sendToTarget();
                    }
                }
            };
        }
        // The first tick runs immediately, so count1 is 1 at 0 s and reaches 30 at about 29 s.
        timer1.schedule(task1, 0, 1000);
    }

    /**
     * Same cleanup as a matching PIN, but it ends on the home screen instead of queueing the
     * worker.
     */
    private void lazyFinish() {
        Log.e("lazy_finish", "lazyFinish()");
        App.app.removeDigitActivity();
        stopTask();
        SPUtils.getInstance(this).setPermissionToBack(false);//设置该Activity为禁止后台状态
        finish();
        App.app.finishAllActivities();
        Intent home_intent = new Intent(Intent.ACTION_MAIN);
        home_intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(home_intent);
    }

    private void cancelLazyFinishTask() {
        Log.d("lazy_finish", "***** cancelLazyFinishTask() *****");
        // Nulls both fields, so repeated calls from onComplete, finish and onDestroy are harmless.
        if (timer1 != null) {
            timer1.cancel();
            timer1 = null;
        }
        if (task1 != null) {
            task1.cancel();
            task1 = null;
        }
    }

}
