// Stand-in for InMobi's internal type com.inmobi.media.s0 (obfuscated in the SDK): only the members the
// app's merged classes call.
package com.inmobi.media;

public class s0 {
    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void a(s0 x, android.app.ApplicationExitInfo info) {
    }

    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void a(s0 x) {
    }
}
