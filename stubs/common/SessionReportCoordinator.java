// Stand-in for Firebase Crashlytics' session report coordinator, as the app's obfuscated code names
// it (common.SessionReportCoordinator): captures crash data, adds logs and metadata to an event,
// persists events and sends them. The stand-in has no server, so sending clears the persisted
// events.
package common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class SessionReportCoordinator {
    /** Keeps persisted events with their session id and whether they were fatal. */
    public static final class ReportPersister {
        public final List<Object[]> events = new ArrayList<>();

        public synchronized void persistEvent(CrashlyticsReport.OooO_2.OooO0o_2 event, String sessionId, boolean fatal) {
            events.add(new Object[]{event, sessionId, fatal});
        }
    }

    public final CrashDataCapture dataCapture;
    public final ReportPersister reportPersister = new ReportPersister();
    /** The session log and the user metadata; the stand-in adds neither to events. */
    public final Object logFileManager = new Object();
    public final Object reportMetadata = new Object();

    public SessionReportCoordinator(CrashDataCapture dataCapture) {
        this.dataCapture = dataCapture;
    }

    public CrashlyticsReport.OooO_2.OooO0o_2 withLogsAndKeys(CrashlyticsReport.OooO_2.OooO0o_2 event, Object logFileManager, Object metadata) {
        return event;
    }

    public CrashlyticsReport.OooO_2.OooO0o_2 withMetadata(CrashlyticsReport.OooO_2.OooO0o_2 event, Object metadata) {
        return event;
    }

    /** Sends the persisted events (of the session, or all when null). */
    public Task<Void> sendReports(Executor executor, String sessionId) {
        synchronized (reportPersister) {
            reportPersister.events.removeIf(e -> sessionId == null || sessionId.equals(e[1]));
        }
        return Tasks.forResult(null);
    }
}
