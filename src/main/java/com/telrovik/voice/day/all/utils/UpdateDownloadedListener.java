package com.telrovik.voice.day.all.utils;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.InstallStatus;

/**
 * End of the update check: an update that was downloaded before but not yet installed is offered
 * again for a restart.
 */
public final class UpdateDownloadedListener implements OnCompleteListener<AppUpdateInfo> {
    public final Activity activity;
    public final AppUpdateManager appUpdateManager;

    public UpdateDownloadedListener(Activity activity, AppUpdateManager appUpdateManager) {
        this.activity = activity;
        this.appUpdateManager = appUpdateManager;
    }

    @Override
    public void onComplete(@NonNull Task<AppUpdateInfo> task) {
        if (!task.isSuccessful() || task.getResult() == null) {
            return;
        }
        if (task.getResult().installStatus() == InstallStatus.DOWNLOADED && !activity.isFinishing()) {
            try {
                new AlertDialog.Builder(activity)
                        .setMessage("An update has just been downloaded.")
                        .setPositiveButton("RESTART", new UpdateRestartListener(appUpdateManager))
                        .show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
