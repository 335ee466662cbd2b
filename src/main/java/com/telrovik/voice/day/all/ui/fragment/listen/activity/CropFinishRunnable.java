/*
 * Posted to the UI thread once a cropped image has been written. It ends the saving dialog with
 * its done state, then sets the dialog's end action to a LabelOrCropAction that holds the crop
 * activity, the saved path and the value 1.
 */
package com.telrovik.voice.day.all.ui.fragment.listen.activity;

import app.player.listeners.LabelOrCropAction;

import com.telrovik.voice.day.all.ui.dialog.SavingDialog;

import java.util.Objects;

public final class CropFinishRunnable implements Runnable {
    public final SavingDialog dialog;
    public final String path;
    public final CropActivity cropActivity;

    public CropFinishRunnable(CropActivity cropActivity, SavingDialog dialog, String path) {
        this.cropActivity = cropActivity;
        this.dialog = dialog;
        this.path = path;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(cropActivity);
        dialog.showDoneAndDismiss();
        dialog.endAction = new LabelOrCropAction(cropActivity, path, 1);
    }
}
