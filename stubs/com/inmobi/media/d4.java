// Stand-in for InMobi's internal type com.inmobi.media.d4 (obfuscated in the SDK): only the members the
// app's merged classes call.
package com.inmobi.media;

public class d4 {
    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void a(d4 x, id y, boolean flag) {
    }
}
