/*
 * Runs once the settings task succeeds after a fatal crash has been written, and starts report
 * delivery at crash time. With null settings it only logs a warning and finishes with a null
 * result; otherwise it combines two tasks, the pending-event logging and the coordinator's report
 * sending, into one.
 */
package common;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

import settings.AppSettings;

public final class CrashTimeReportSender implements SuccessContinuation {
    public final FatalExceptionWriter fatalWriter;
    public final Executor executor;
    public final String sessionId;

    public CrashTimeReportSender(FatalExceptionWriter fatalExceptionWriter, Executor executor, String sessionId) {
        this.fatalWriter = fatalExceptionWriter;
        this.executor = executor;
        this.sessionId = sessionId;
    }

    @Override
    @NonNull
    public Task then(@Nullable Object value) throws Exception {
        AppSettings appSettings = (AppSettings) value;
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return Tasks.forResult(null);
        }
        // Tasks.whenAll completes once both tasks finish; only an on-demand writer passes its
        // session id to sendReports, any other writer passes null.
        return Tasks.whenAll(NetworkChecker.logPendingEvents(this.fatalWriter.controller), this.fatalWriter.controller.reportCoordinator.sendReports(this.executor, this.fatalWriter.onDemand ? this.sessionId : null));
    }
}
