// Stand-in for InMobi's internal type com.inmobi.media.d6 (obfuscated in the SDK): only the members the
// app's merged classes call.
package com.inmobi.media;

public class d6 {
    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void c(d6 x) {
    }

    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void e(d6 x) {
    }

    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void d(d6 x) {
    }
}
