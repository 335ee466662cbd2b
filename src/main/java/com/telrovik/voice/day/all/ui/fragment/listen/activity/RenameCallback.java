/*
 * Applies the name typed into the rename dialog. A blank or unchanged name closes the sheet with
 * code 3. A name that FileNameUtils rejects shows a ConfirmDialog and keeps the sheet open.
 * Otherwise the file is renamed within its folder to a free name. The record's name and path are
 * then updated, saved to the database and copied into the sheet's RecordInfo. Finally, a
 * full-screen ad is shown with a LoadTask bound to code 3.
 */
package com.telrovik.voice.day.all.ui.fragment.listen.activity;

import app.tasks2.LoadTask;

import android.text.TextUtils;

import app.ad.state.FullAdState;
import app.db.manager.DbManager;

import com.telrovik.voice.day.all.greendao.Record;
import com.telrovik.voice.day.all.statistics.utils.action.Action1;
import com.telrovik.voice.day.all.ui.dialog.ConfirmDialog;
import com.telrovik.voice.day.all.utils.FileNameUtils;

import java.io.File;
import java.util.Objects;

import ads.loader.AdManager;

public final class RenameCallback implements Action1 {
    public final Record record;
    public final MoreActivity activity;

    public RenameCallback(MoreActivity activity, Record record) {
        this.activity = activity;
        this.record = record;
    }

    @Override
    public final void call(Object object) {
        MoreActivity moreActivity = activity;
        Record record = this.record;
        String str = (String) object;
        Objects.requireNonNull(moreActivity);
        // Both finishWithResult and finish are called here.
        if (TextUtils.isEmpty(str) || str.equals(record.getName())) {
            moreActivity.finishWithResult(3);
            moreActivity.finish();
            return;
        }
        if (!FileNameUtils.isValid(str)) {
            new ConfirmDialog(moreActivity).show();
            return;
        }
        // If the file no longer exists, nothing changes and the sheet stays open.
        File file = new File(record.getLocalPath());
        if (file.exists()) {
            String path = file.getParent();
            // The record's type is appended to the name as the file suffix.
            File newFile = new File(path + "/" + str + record.getType());
            int index = 0;
            // append (1), (2), ... until the name is free
            while (newFile.exists()) {
                index++;
                newFile = new File(path + "/" + str + "(" + index + ")" + record.getType());
            }
            // If renameTo fails, the record keeps its old name and path, and a ConfirmDialog is
            // shown instead.
            if (file.renameTo(newFile)) {
                // The stored name gets the same suffix as the file, so "memo" becomes "memo(2)" in
                // the example above.
                if (index > 0) {
                    str = str + "(" + index + ")";
                }
                record.setName(str);
                record.setLocalPath(newFile.getAbsolutePath());
                Objects.requireNonNull(DbManager.getInstance());
                DbManager.daoSession.recordDao.update(record);
                // The updated record goes into the RecordInfo, so the result passed back later
                // carries the new name and path.
                moreActivity.recordInfo.setRecord(record);
                if (moreActivity.adMixManager == null) {
                    moreActivity.adMixManager = new FullAdState();
                }
                moreActivity.adMixManager.init("normalFull_mix", false, new LoadTask(moreActivity, 3));
                AdManager.showFullAd(moreActivity, moreActivity.adMixManager);
                return;
            }
            new ConfirmDialog(moreActivity).show();
        }
    }
}
