package com.messaging.fcm.services;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.telrovik.voice.day.all.uiutils.base.utils.NewsUtils;

import notify.launch.NotificationHelper;
import push.schedule.PeriodicWorkScheduler;

/**
 * The periodic message work (scheduled by PeriodicWorkScheduler): shows a due local dialog
 * message and a due news popup. The scheduler knows the worker while it runs.
 */
public class PeriodicWork extends Worker {

    public PeriodicWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        PeriodicWorkScheduler scheduler = PeriodicWorkScheduler.Holder.INSTANCE;
        scheduler.worker = this;
        try {
            NotificationHelper.onAppStart(getApplicationContext());
            NewsUtils.showNewsIfDue(getApplicationContext());
            return Result.success();
        } catch (Exception e) {
            e.printStackTrace();
            return Result.failure();
        } finally {
            scheduler.worker = null;
        }
    }
}
