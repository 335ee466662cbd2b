// Stand-in for Firebase Crashlytics' report event model (obfuscated as
// com.google.firebase.crashlytics.internal.model.OooOo_2): its builder (OooO00o_2).
package com.google.firebase.crashlytics.internal.model;

public final class OooOo_2 {
    private OooOo_2() {
    }

    public static final class OooO00o_2 {
        public String OooO0O0;
        public CrashlyticsReport.OooO_2.OooO0o_2.OooO00o_2 OooO0OO;
        public Object OooO0Oo;
        private long timestamp;

        /** Sets the time in seconds. */
        public OooO00o_2 OooO0O0(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        /** Builds the event. */
        public CrashlyticsReport.OooO_2.OooO0o_2 OooO00o() {
            return new CrashlyticsReport.OooO_2.OooO0o_2(OooO0O0, timestamp, OooO0OO, OooO0Oo);
        }
    }
}
