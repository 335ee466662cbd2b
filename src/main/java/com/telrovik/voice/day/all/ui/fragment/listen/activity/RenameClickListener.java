/*
 * Handles a tap on the rename button. It logs a click event, then opens a SaveDialog prefilled
 * with the record's current name and capped at 50 characters.
 */
package com.telrovik.voice.day.all.ui.fragment.listen.activity;

import android.view.View;

import app.stats5.EventReporter;

import com.telrovik.voice.day.all.greendao.Record;
import com.telrovik.voice.day.all.ui.dialog.SaveDialog;

import java.util.Objects;

public final class RenameClickListener implements View.OnClickListener {
    public final Record record;
    public final MoreActivity activity;

    public RenameClickListener(MoreActivity activity, Record record) {
        this.activity = activity;
        this.record = record;
    }

    @Override
    public final void onClick(View view) {
        MoreActivity moreActivity = activity;
        Record record = this.record;
        Objects.requireNonNull(moreActivity);
        EventReporter.reportEventWithTwoValues("normal_page", "listen_page", "rename", "interaction", "click");
        SaveDialog.Builder builder = new SaveDialog.Builder(moreActivity);
        builder.maxLength = 50;
        builder.defaultText = record.getName();
        // Saving the dialog hands the typed text to RenameCallback, which validates it and renames
        // the file and the database row.
        builder.onSave = new RenameCallback(moreActivity, record);
        builder.build().show();
    }
}
