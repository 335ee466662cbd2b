// Stand-in for InMobi's internal type com.inmobi.media.v7 (obfuscated in the SDK): only the members the
// app's merged classes call.
package com.inmobi.media;

public class v7 {
    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void a(z1 x, v7 y) {
    }
}
