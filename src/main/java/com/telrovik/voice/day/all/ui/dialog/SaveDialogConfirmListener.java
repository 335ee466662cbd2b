/*
 * On a save tap, sends the entered name to onSave, falling back to the builder's default text when
 * the field is empty, then closes the dialog.
 */
package com.telrovik.voice.day.all.ui.dialog;

import android.text.TextUtils;
import android.view.View;

public final class SaveDialogConfirmListener implements View.OnClickListener {
    public final SaveDialog saveDialog;

    public SaveDialogConfirmListener(SaveDialog saveDialog) {
        this.saveDialog = saveDialog;
    }

    @Override
    public void onClick(View v) {
        if (saveDialog.builder.onSave != null) {
            saveDialog.builder.onSave.call(TextUtils.isEmpty(saveDialog.input.getText().toString()) ? saveDialog.builder.defaultText : saveDialog.input.getText().toString());
            // Cleared before dismissSafely so the dismiss listener skips the dismiss action after
            // a save. When onSave is null, the dismiss action still runs.
            saveDialog.builder.onDismissAction = null;
        }
        saveDialog.dismissSafely();
    }
}
