// Stand-in for Firebase Crashlytics' report sender as the app's obfuscated code names it
// (reports.CrashReportSender): the transport reports are sent through.
package reports;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import delivery.Transport;

public class CrashReportSender {
    public final Transport<CrashlyticsReport> transport;

    public CrashReportSender(Transport<CrashlyticsReport> transport) {
        this.transport = transport;
    }
}
