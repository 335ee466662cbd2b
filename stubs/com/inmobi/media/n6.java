// Stand-in for InMobi's internal type com.inmobi.media.n6 (obfuscated in the SDK): only the members the
// app's merged classes call.
package com.inmobi.media;

public class n6 {
    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void b(n6 x) {
    }

    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void c(n6 x) {
    }

    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void a(n6 x) {
    }
}
