/*
 * Handles a tap on the trim button. It chooses between two paths based on the main screen's record
 * tab state. In one path it asks to save the current recording and keeps the sheet open. In the
 * other it opens the editor for this record and closes the sheet.
 */
package com.telrovik.voice.day.all.ui.fragment.listen.activity;

import android.content.Intent;
import android.view.View;

import app.callbacks.ActionDispatcher;
import app.stats5.EventReporter;

import com.telrovik.voice.day.all.greendao.Record;
import com.telrovik.voice.day.all.ui.activity.edit.EditActivity;
import com.telrovik.voice.day.all.ui.activity.main.MainActivity;
import com.telrovik.voice.day.all.ui.dialog.SaveRecordDialog;

import java.util.Objects;

public final class TrimClickListener implements View.OnClickListener {
    public final Record record;
    public final MoreActivity activity;

    public TrimClickListener(MoreActivity activity, Record record) {
        this.activity = activity;
        this.record = record;
    }

    @Override
    public final void onClick(View view) {
        MoreActivity moreActivity = activity;
        Record record = this.record;
        Objects.requireNonNull(moreActivity);
        MainActivity mainActivity = MainActivity.instance;
        // If MainActivity.instance is set and its tab state is anything other than 3, a
        // SaveRecordDialog is shown. Its save action is an ActionDispatcher built with the
        // activity and 5.
        if (mainActivity != null && mainActivity.getRecordTabState() != 3) {
            SaveRecordDialog dialog = new SaveRecordDialog(moreActivity);
            dialog.onSaveAction = new ActionDispatcher(moreActivity, 5);
            dialog.show();
        } else {
            // This path also runs when MainActivity.instance is null. The record is passed to
            // EditActivity under the extra "key_record".
            Intent intent = new Intent(moreActivity, (Class<?>) EditActivity.class);
            intent.putExtra("key_record", record);
            moreActivity.startActivity(intent);
            // The editor is started before the sheet closes with code 4. The trim click event is
            // logged only on this path.
            moreActivity.finishWithResult(4);
            EventReporter.reportEventWithTwoValues("normal_page", "listen_page", "trim", "interaction", "click");
        }
    }
}
