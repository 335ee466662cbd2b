// Stand-in for InMobi's internal type com.inmobi.media.l0$c (obfuscated in the SDK): only the members the
// app's merged classes call.
package com.inmobi.media;

public class l0$c {
    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void a(l0 x) {
    }
}
