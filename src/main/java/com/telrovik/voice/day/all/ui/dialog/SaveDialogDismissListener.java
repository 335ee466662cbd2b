/*
 * Runs the builder's dismiss action whenever the save dialog is dismissed, unless a save has
 * already cleared it. A null action is skipped.
 */
package com.telrovik.voice.day.all.ui.dialog;

import android.content.DialogInterface;

public final class SaveDialogDismissListener implements DialogInterface.OnDismissListener {
    public final SaveDialog saveDialog;

    public SaveDialogDismissListener(SaveDialog saveDialog) {
        this.saveDialog = saveDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (saveDialog.builder.onDismissAction != null) {
            saveDialog.builder.onDismissAction.call();
        }
    }
}
