// Stand-in for Firebase Crashlytics' report JSON encoder as the app's obfuscated code names it
// (serialization.ReportCodec): turns a report into its JSON text.
package serialization;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import org.json.JSONObject;

public final class ReportCodec {
    public static final Encoder encoder = new Encoder();

    private ReportCodec() {
    }

    public static final class Encoder {
        /** The report as a JSON object text; the stand-in report model has only its kind. */
        public String encode(CrashlyticsReport report) {
            JSONObject json = new JSONObject();
            try {
                json.put("type", report == null ? JSONObject.NULL : report.getClass().getSimpleName());
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
            return json.toString();
        }
    }
}
