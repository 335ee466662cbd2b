/*
 * Handles a tap on the sheet's delete button. It logs a click event, then shows a DeleteDialog
 * titled with the delete prompt string. The click itself removes nothing; the dialog's confirm
 * action is what gets the activity and record.
 */
package com.telrovik.voice.day.all.ui.fragment.listen.activity;

import android.view.View;

import app.festival.RecordActionHandler;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.greendao.Record;
import com.telrovik.voice.day.all.ui.dialog.DeleteDialog;

import java.util.Objects;

import app.stats5.EventReporter;

public final class DeleteClickListener implements View.OnClickListener {
    public final Record record;
    public final MoreActivity activity;

    public DeleteClickListener(MoreActivity activity, Record record) {
        this.activity = activity;
        this.record = record;
    }

    @Override
    public final void onClick(View view) {
        MoreActivity moreActivity = activity;
        Record record = this.record;
        Objects.requireNonNull(moreActivity);
        EventReporter.reportEventWithTwoValues("normal_page", "listen_page", "delete", "interaction", "click");
        DeleteDialog.Builder builder = new DeleteDialog.Builder(moreActivity);
        // The confirm handler is given the same activity and record this listener was built with,
        // so the dialog acts on the record the sheet is showing.
        builder.onConfirm = new RecordActionHandler(moreActivity, record);
        builder.title = moreActivity.getString(R.string.del_content_tip);
        builder.build().show();
    }
}
