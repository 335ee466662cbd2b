/*
 * Handles the record returned by the album contract. It saves the record to the database, puts it
 * into the sheet's RecordInfo and closes the sheet with code 2.
 */
package com.telrovik.voice.day.all.ui.fragment.listen.activity;

import androidx.activity.result.ActivityResultCallback;

import app.db.manager.DbManager;

import com.telrovik.voice.day.all.greendao.Record;

import java.util.Objects;

public final class RecordResultCallback implements ActivityResultCallback {
    public final MoreActivity activity;

    public RecordResultCallback(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object object) {
        MoreActivity moreActivity = activity;
        Record record = (Record) object;
        // If the contract returns no record, or the sheet has no RecordInfo, the database is left
        // untouched and the sheet stays open.
        if (record != null && moreActivity.recordInfo != null) {
            Objects.requireNonNull(DbManager.getInstance());
            DbManager.daoSession.recordDao.update(record);
            moreActivity.recordInfo.setRecord(record);
            moreActivity.finishWithResult(2);
        }
    }
}
