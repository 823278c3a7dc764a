package com.raldara.lxhmyys.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.raldara.lxhmyys.App;

/**
 * Queued after each unlock; makes sure the lock service runs again.
 */
public class MyWorker extends Worker {

    public MyWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        App.app.startForegroundService();
        return Result.success();
    }
}
