// Stand-in for InMobi's internal type com.inmobi.media.e9 (obfuscated in the SDK): only the members the
// app's merged classes call.
package com.inmobi.media;

public class e9 {
    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void OooOOo0(e9 x) {
    }

    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void OooOOOo(e9 x, com.inmobi.ads.AdMetaInfo info) {
    }

    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void OooOOoo(e9 x, com.inmobi.ads.AdMetaInfo info) {
    }
}
