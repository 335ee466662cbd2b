package com.github.dranorix.activity;

import android.view.View;

import com.telrovik.voice.day.all.ui.dialog.DeleteLabelDialog;

/**
 * Click listener; kind picks the target type and the action.
 * Kind 2: the delete-label dialog's cancel button, which only closes the dialog.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActivityClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2:
                DeleteLabelDialog dialog = (DeleteLabelDialog) target;
                dialog.dismissSafely();
                break;
            default:
                break;
        }
    }
}
