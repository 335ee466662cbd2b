// Stand-in for InMobi's internal type com.inmobi.media.m1 (obfuscated in the SDK): only the members the
// app's merged classes call.
package com.inmobi.media;

public class m1 {
    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void c(m1 x) {
    }

    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void f(m1 x) {
    }

    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void d(m1 x) {
    }
}
