// Stand-in for Firebase Crashlytics' report application model (obfuscated as
// com.google.firebase.crashlytics.internal.model.Oooo000_2): its builder (OooO0O0_2).
package com.google.firebase.crashlytics.internal.model;

import java.util.List;

public final class Oooo000_2 {
    private Oooo000_2() {
    }

    public static final class OooO0O0_2 {
        public Oooo0_2 OooO00o;
        public Boolean OooO0Oo;
        public CrashlyticsReport.OooO_2.OooO0o_2.OooO00o_2.OooO0OO_2 OooO0o;
        public List<CrashlyticsReport.OooO_2.OooO0o_2.OooO00o_2.OooO0OO_2> OooO0oO;
        private int orientation;

        /** Sets the UI orientation. */
        public OooO0O0_2 OooO0O0(int orientation) {
            this.orientation = orientation;
            return this;
        }

        /** Builds the application state. */
        public CrashlyticsReport.OooO_2.OooO0o_2.OooO00o_2 OooO00o() {
            return new CrashlyticsReport.OooO_2.OooO0o_2.OooO00o_2(OooO00o, OooO0Oo, OooO0o, OooO0oO, orientation);
        }
    }
}
