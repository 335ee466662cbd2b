package callbacks;

import android.content.Context;

import com.telrovik.voice.day.all.greendao.Record;
import com.telrovik.voice.day.all.services.record.RecordService;
import com.telrovik.voice.day.all.statistics.utils.action.Action1;
import com.telrovik.voice.day.all.utils.record.RecordUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.db.gen.Label;
import app.db.manager.DbManager;
import events.RecordSavedEvent;

/**
 * Called by the save step of a finished recording with Boolean.TRUE or FALSE. On success it stores
 * the recording and its markers (as Labels tied to the new record id) and posts RecordSavedEvent.
 * Length, markers and settings are taken when the recording is stopped, since the service goes
 * away before the file is written.
 */
public final class RecordCallback implements Action1 {
    public final Context context;
    public final String name;
    public final long duration;
    public final int bitRate;
    public final String type;
    public final List<Label> labels;

    public RecordCallback(RecordService service, String name) {
        this.context = service.getApplicationContext();
        this.name = name;
        // Length from the PCM bytes read (16-bit samples), else from the service's timer.
        long bytesPerSecond = (long) RecordUtils.getSampleRate() * RecordUtils.getChannelCount() * 2L;
        this.duration = service.recordUtils != null && bytesPerSecond > 0
                ? service.recordUtils.getDataSize() * 1000L / bytesPerSecond : service.elapsedMillis;
        this.bitRate = RecordUtils.getBitRate();
        this.type = RecordUtils.getOutputExtension();
        this.labels = new ArrayList<>();
        if (service.segments != null) {
            for (Object segment : service.segments) {
                this.labels.add((Label) segment);
            }
        }
    }

    @Override
    public void call(Object result) {
        if (!Boolean.TRUE.equals(result)) {
            return;
        }
        Record record = new Record(RecordUtils.getOutputFilePath(context, name, type), name, duration, bitRate, type);
        DbManager.getInstance();
        DbManager.daoSession.recordDao.insert(record);
        if (!labels.isEmpty()) {
            for (Label label : labels) {
                label.id = null;
                label.recordId = record.getId();
            }
            DbManager.daoSession.labelDao.insertInTx(labels);
        }
        EventBus.getDefault().post(new RecordSavedEvent());
    }
}
