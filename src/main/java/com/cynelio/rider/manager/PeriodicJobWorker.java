/*
 * Base worker that runs a subclass's doJob and then, when the input interval is positive, enqueues
 * a fresh one-time request of the same class delayed by that many minutes, so the period is
 * measured from the end of each run. The unique name and input key match the ones JobManager uses,
 * so either side replaces the other's pending request.
 */
package com.cynelio.rider.manager;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.TimeUnit;

/**
 * 注意：任务的定时是在任务执行后定时，并不是按时间点
 */
public abstract class PeriodicJobWorker extends Worker {
    public static final String RepeatIntervalKey = "RepeatIntervalKey";

    public PeriodicJobWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final Result doWork() {
        try {
            // A missing key reads as 0, which ends the chain after this run.
            int repeatInterval = getInputData().getInt(RepeatIntervalKey, 0);
            final Class<? extends PeriodicJobWorker> clazz = getClass();
            try {
                doJob();
            } catch (Exception e) {
                /*
                 * 对于周期性的任务，如果执行失败也循环执行
                 */
            }
            if (repeatInterval > 0) {
                OneTimeWorkRequest periodicWorkRequest = new OneTimeWorkRequest.Builder(clazz)
                        .setInitialDelay(repeatInterval, TimeUnit.MINUTES)
                        .setInputData(new Data.Builder().putInt(RepeatIntervalKey, repeatInterval).build())
                        .build();
                WorkManager.getInstance(getApplicationContext()).beginUniqueWork(String.format("%s-periodic-job", clazz.getCanonicalName())
                        , ExistingWorkPolicy.REPLACE
                        , periodicWorkRequest)
                        .enqueue();
            }
        } catch (Exception e) {
            /*
             * 将所有异常捕获，任务始终返回成功。
             */
        }
        // Because the result is always success, WorkManager's own retry and backoff are never
        // triggered; rescheduling relies only on the re-enqueue above.
        return Result.success();
    }

    public abstract String uniqueJobName();

    public abstract void doJob();
}
