// Stand-in for InMobi's internal type com.inmobi.media.o8 (obfuscated in the SDK): only the members the
// app's merged classes call.
package com.inmobi.media;

public class o8 {
    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void a(java.lang.ref.WeakReference ref) {
    }

    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void a(o8 x, w8 y, android.view.ViewGroup parent) {
    }
}
