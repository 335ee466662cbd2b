package app.edit;

import com.telrovik.voice.day.all.statistics.utils.action.Action2;
import com.telrovik.voice.day.all.ui.activity.edit.EditActivity;

import java.util.List;

/**
 * Called by AudioTranscoder once the trimmed copy is written (file length, format tag). The copy
 * was written under fileName with the source record's type, so the new record is stored with the
 * same name and type, together with the labels that fell inside the kept audio.
 */
public final class TrimResultCallback implements Action2 {
    public final EditActivity activity;
    public final String fileName;
    public final int bitRate;
    public final List labels;

    public TrimResultCallback(EditActivity activity, String fileName, int bitRate, List labels) {
        this.activity = activity;
        this.fileName = fileName;
        this.bitRate = bitRate;
        this.labels = labels;
    }

    @Override
    public final void call(Object length, Object format) {
        Long fileLength = (Long) length;
        // An empty output means nothing was kept; no record is stored for it.
        if (fileLength == null || fileLength <= 0) {
            activity.runOnUiThread(new androidx.core.app.TrimSaveDoneTask(activity, 4));
            return;
        }
        new SaveRecordAction(activity, fileName, bitRate, labels).call(fileLength, activity.recording.getType());
    }
}
