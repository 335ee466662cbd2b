/*
 * Saves a finished edit as a new record. It builds a Record from the URI, path, selected and full
 * durations, and name, then inserts it. It then links and stores any labels, posts a
 * RecordSavedEvent, and runs a completion task on the UI thread. The first argument, a Long, is
 * not read.
 */
package app.edit;

import com.telrovik.voice.day.all.greendao.Record;
import com.telrovik.voice.day.all.statistics.utils.action.Action2;
import com.telrovik.voice.day.all.ui.activity.edit.EditActivity;
import com.telrovik.voice.day.all.utils.record.RecordUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.db.gen.Label;
import app.db.manager.DbManager;

import org.greenrobot.eventbus.EventBus;

import events.RecordSavedEvent;

public final class SaveRecordAction implements Action2 {
    public final EditActivity activity;
    public final String localPath;
    public final int duration;
    public final List labels;

    public SaveRecordAction(EditActivity editActivity, String str, int i, List list) {
        this.activity = editActivity;
        this.localPath = str;
        this.duration = i;
        this.labels = list;
    }

    @Override // com.telrovik.voice.day.all.statistics.utils.action.Action2
    public final void call(Object obj, Object obj2) {
        EditActivity context = this.activity;
        String localPath = this.localPath;
        int duration = this.duration;
        List labels = this.labels;
        Long it = (Long) obj;
        String name = (String) obj2;
        int i = EditActivity.DEFAULT_VALUE;
        String uri = RecordUtils.getUri(context, localPath, name);
        Record voice = new Record(uri, localPath, context.selectedDuration, duration, name);
        Objects.requireNonNull(DbManager.getInstance());
        // The record is inserted before the labels so that its id is available to them through
        // getId().
        DbManager.daoSession.recordDao.insert(voice);
        // An empty list skips the label insert. Otherwise each label gets the new record's id, and
        // all labels are written in one insertInTx call.
        if (labels.size() > 0) {
            Iterator it2 = labels.iterator();
            while (it2.hasNext()) {
                ((Label) it2.next()).recordId = voice.getId();
            }
            Objects.requireNonNull(DbManager.getInstance());
            DbManager.daoSession.labelDao.insertInTx(labels);
        }
        EventBus.getDefault().post(new RecordSavedEvent());
        // runOnUiThread lets this callback run on a background thread while the completion task
        // still works on the UI thread.
        context.runOnUiThread(new androidx.core.app.TrimSaveDoneTask(context, 4));
    }
}
