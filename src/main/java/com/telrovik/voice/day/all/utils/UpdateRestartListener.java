package com.telrovik.voice.day.all.utils;

import android.content.DialogInterface;

import com.google.android.play.core.appupdate.AppUpdateManager;

/** The RESTART button of the downloaded-update prompt: installs the update (the app restarts). */
public final class UpdateRestartListener implements DialogInterface.OnClickListener {
    public final AppUpdateManager appUpdateManager;

    public UpdateRestartListener(AppUpdateManager appUpdateManager) {
        this.appUpdateManager = appUpdateManager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        appUpdateManager.completeUpdate();
    }
}
