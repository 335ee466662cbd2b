// Stand-in for InMobi's internal type com.inmobi.media.g6 (obfuscated in the SDK): only the members the
// app's merged classes call.
package com.inmobi.media;

public class g6 {
    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void a(g6 x) {
    }

    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void b(g6 x) {
    }

    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void c(g6 x) {
    }

    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void b(g6 x, String value) {
    }

    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void a(g6 x, String first, String second) {
    }

    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void d(g6 x, String first, String second) {
    }

    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void c(g6 x, String value) {
    }

    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void a(g6 x, String value) {
    }

    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void b(g6 x, String first, String second) {
    }
}
