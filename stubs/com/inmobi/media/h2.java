// Stand-in for InMobi's internal type com.inmobi.media.h2 (obfuscated in the SDK): only the
// nested type and member the app's merged classes call.
package com.inmobi.media;

public class h2 {
    /** Internal step of the SDK run by the app's TaskRunner; the stand-in has no such work. */
    public static void a(f2 utils, e5 logger) {
    }

    public static class b {
        /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
        public static void a(f2 utils, b loader, android.os.Handler handler) {
        }
    }
}
