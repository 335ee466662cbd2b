/*
 * Serves three callback interfaces, and each one reads first and second as different types. call()
 * deletes a record's local file, any custom cover file and its database row, then finishes the
 * activity with result 1. execute() logs every map entry as a dropped event. call(Object) copies a
 * stream into a temp file and renames it to the destination. The constructor arguments must match
 * the interface the instance is used through, or the casts throw ClassCastException.
 */
package app.festival;

import com.github.dranorix.utils.action.MiddleAction1;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.telrovik.voice.day.all.greendao.Record;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.fragment.listen.activity.MoreActivity;

import java.util.Map;

import app.db.manager.DbOperations;

import app.stats4.EventReporter;

import app.ads4.WorkerExecutor;

// Shared callback: deletes a record, reports dropped events, or saves a stream to a file.
public final class RecordActionHandler implements MiddleAction1, Action0, WorkerExecutor.Task2 {
    public final Object first;
    public final Object second;

    public RecordActionHandler(Object a, Object b) {
        first = a;
        second = b;
    }

    @Override
    public final void call() {
        // Action0.call()
        MoreActivity activity = (MoreActivity) first;
        Record record = (Record) second;
        int code = MoreActivity.defaultCode;
        java.io.File localFile = new java.io.File(record.getLocalPath());
        // The exists check means a file that is already gone is skipped quietly, and the record is
        // still removed.
        if (localFile.exists()) {
            localFile.delete();
        }
        // A cover file is looked for only when the record does not use the default cover.
        if (!record.useDefaultCover()) {
            java.io.File coverFile = new java.io.File(record.getCoverUrl());
            if (coverFile.exists()) {
                coverFile.delete();
            }
        }
        DbOperations.deleteRecord(record);
        activity.finishWithResult(1);
    }

    @Override
    public final Object execute() {
        // Task2.execute
        EventReporter reporter = (EventReporter) first;
        Map<String, Integer> map = (Map<String, Integer>) second;
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            // Each entry's integer value and string key are passed together with the
            // invalid-payload reason; an empty map logs nothing and returns null.
            reporter.logger.logEvent(entry.getValue(), LogEventDropped.Reason.INVALID_PAYLOD, entry.getKey());
        }
        return null;
    }

    @Override
    public final void call(Object responseObj) {
        // MiddleAction1.call(Object dataStream)
        java.io.File tmp = (java.io.File) first;
        java.io.File dest = (java.io.File) second;
        java.io.InputStream dataStream = (java.io.InputStream) responseObj;
        try {
            java.io.FileOutputStream fos = new java.io.FileOutputStream(tmp);
            byte[] buffer = new byte[2048];
            int read;
            while ((read = dataStream.read(buffer)) != -1) {
                fos.write(buffer, 0, read);
            }
            fos.flush();
            fos.close();
            // The data is written to the temp file first, so the destination path receives it only
            // after the whole stream has been copied.
            tmp.renameTo(dest);
        } catch (Exception e) {
            // On any failure the partial temp file is removed, so a later attempt does not find
            // leftover bytes.
            try {
                if (tmp.exists()) {
                    tmp.delete();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            e.printStackTrace();
        }
    }
}
