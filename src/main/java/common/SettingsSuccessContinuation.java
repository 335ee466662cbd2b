/*
 * Runs once app settings are available at startup and sends cached reports. Null settings only log
 * a warning; otherwise pending events are logged, reports are sent with no session id, and
 * reportsHandledSource is completed. Either way the returned task is already complete with null.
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

public final class SettingsSuccessContinuation implements SuccessContinuation {
    public final CrashlyticsCore crashlyticsCore;
    public final Executor executor;

    public SettingsSuccessContinuation(CrashlyticsCore crashlyticsCore, Executor executor) {
        this.crashlyticsCore = crashlyticsCore;
        this.executor = executor;
    }

    @Override
    @NonNull
    public Task then(@Nullable Object value) throws Exception {
        AppSettings appSettings = (AppSettings) value;
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
        } else {
            NetworkChecker.logPendingEvents(this.crashlyticsCore.owner.outer);
            this.crashlyticsCore.owner.outer.reportCoordinator.sendReports(this.executor, null);
            // The task from sendReports is not awaited, so the source completes as soon as sending
            // has started; trySetResult leaves an already-completed source unchanged.
            this.crashlyticsCore.owner.outer.reportsHandledSource.trySetResult(null);
        }
        return Tasks.forResult(null);
    }
}
