// Stand-in for InMobi's internal type com.inmobi.media.w7 (obfuscated in the SDK): only the members the
// app's merged classes call.
package com.inmobi.media;

public class w7 {
    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void b(w7 x) {
    }

    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void d(w7 x) {
    }

    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void e(w7 x) {
    }

    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void a(w7 x) {
    }
}
