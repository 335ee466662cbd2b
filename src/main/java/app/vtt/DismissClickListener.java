package app.vtt;

import android.view.View;

import com.telrovik.voice.day.all.ui.dialog.vtt.GetVttDialog;

/**
 * Cancel button of a GetVttDialog: runs the builder's cancel action, then closes the dialog.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final GetVttDialog dialog;

    public DismissClickListener(GetVttDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (dialog.builder.onCancelAction != null) {
            dialog.builder.onCancelAction.call();
        }
        dialog.dismissSafely();
    }
}
