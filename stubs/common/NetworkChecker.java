// Stand-in for Firebase Crashlytics' controller, as the app's obfuscated code names it
// (common.NetworkChecker): the open session, its report coordinator, the collection setting and
// the background worker. Sessions and markers are kept in memory.
package common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

import settings.SettingsProvider;
import worker.BackgroundWorker;

public class NetworkChecker {
    /** Checks that a step runs where it should; the stand-in runs its steps on any thread. */
    public static final class ThreadChecker {
        public void checkRunningOnThread() {
        }
    }

    /** Whether reports are collected automatically. */
    public static final class DataCollectionArbiter {
        public volatile boolean enabled = true;

        public boolean isAutomaticDataCollectionEnabled() {
            return enabled;
        }
    }

    public final ThreadChecker threadChecker = new ThreadChecker();
    public final SessionReportCoordinator reportCoordinator;
    public final DataCollectionArbiter dataCollectionArbiter = new DataCollectionArbiter();
    public final BackgroundWorker backgroundWorker = new BackgroundWorker();
    /** The source of new session ids. */
    public final Object idManager = new Object();
    public final TaskCompletionSource<Void> reportsHandledSource = new TaskCompletionSource<>();
    /** Closed session ids, in order, and the time of the last crash marker (0 when none). */
    public final List<String> closedSessions = new ArrayList<>();
    public volatile long exceptionMarker;
    private volatile String currentSessionId;

    public NetworkChecker(SessionReportCoordinator reportCoordinator) {
        this.reportCoordinator = reportCoordinator;
    }

    public String getCurrentSessionId() {
        return currentSessionId;
    }

    public void writeExceptionMarker(long timestamp) {
        exceptionMarker = timestamp;
    }

    /** Closes the open session. */
    public synchronized void closeSessions(boolean skipCurrent, SettingsProvider settings) {
        if (currentSessionId != null && !skipCurrent) {
            closedSessions.add(currentSessionId);
            currentSessionId = null;
        }
    }

    /** Opens a session with the id. */
    public static void openSession(NetworkChecker controller, String sessionId, boolean onDemand) {
        synchronized (controller) {
            controller.currentSessionId = sessionId;
        }
    }

    /** Logs the analytics events still pending; the stand-in has none. */
    public static Task<Void> logPendingEvents(NetworkChecker controller) {
        return Tasks.forResult(null);
    }
}
