// Stand-in for InMobi's internal type com.inmobi.media.a1 (obfuscated in the SDK): only the members the
// app's merged classes call.
package com.inmobi.media;

public class a1 {
    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void b(g x) {
    }

    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void c(String value) {
    }

    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void b(g x, String value) {
    }
}
