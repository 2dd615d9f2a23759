/*
 * Starts a self-rescheduling job as a one-time WorkManager request that carries the repeat
 * interval as input data. A PeriodicJobWorker subclass then re-enqueues it after each run under
 * the same unique name.
 */
package com.cynelio.rider.manager;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

public class JobManager {

    private static class SingletonHolder {
        public static JobManager instance = new JobManager();
    }

    public static JobManager instance() {
        return SingletonHolder.instance;
    }

    /**
     * 执行一个循环的定时任务(执行时间相对不准时)。
     * 以单次任务入队，由 {@link PeriodicJobWorker} 执行后按间隔重新入队。
     */
    public void scheduledPeriodicJob(final Context context, final Class<? extends PeriodicJobWorker> clazz, final int intervalMinutes) {
        // Negative intervals are clamped to 0, and an interval of 0 makes the worker run once
        // without re-enqueueing. The first run has no initial delay.
        OneTimeWorkRequest periodicWorkRequest = new OneTimeWorkRequest.Builder(clazz)
                .setInputData(new Data.Builder().putInt(PeriodicJobWorker.RepeatIntervalKey, Math.max(intervalMinutes, 0)).build())
                .build();
        WorkManager.getInstance(context).beginUniqueWork(String.format("%s-periodic-job", clazz.getCanonicalName())
                , ExistingWorkPolicy.REPLACE
                , periodicWorkRequest)
                .enqueue();
    }

    public void scheduleJobs(final Context pContext) {
    }
}
