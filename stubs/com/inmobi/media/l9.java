// Stand-in for InMobi's internal type com.inmobi.media.l9 (obfuscated in the SDK): only the members the
// app's merged classes call.
package com.inmobi.media;

public class l9 {
    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void a(b9 x, c9 y) {
    }
}
