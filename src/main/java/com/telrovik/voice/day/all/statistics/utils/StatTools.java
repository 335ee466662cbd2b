package com.telrovik.voice.day.all.statistics.utils;

import android.content.Context;

import app.ads3.AppHelper;
import app.ads3.StatReporter;

public class StatTools {
    public final static Object syncLock = new Object();
    /**
     * 在后台线程中依次执行统计上报任务
     */
    public static void uploadData8Hours(Context context) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The shared lock runs uploads one batch at a time; the 3-second sleep inside it
                // spaces consecutive batches apart.
                synchronized (syncLock) {
                    StatReporter.reportLearnBean(context);
                    StatReporter.uploadLiveStats(context);
                    StatReporter.uploadPendingAdLogs(context);
                    try {
                        Thread.sleep(3000L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        // Runs on the shared executor, so this call returns before any upload starts.
        AppHelper.executor.execute(runnable);
    }
}
