// Stand-in for InMobi's internal type com.inmobi.media.v0 (obfuscated in the SDK): only the members the
// app's merged classes call.
package com.inmobi.media;

public class v0 {
    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void a(com.google.android.gms.appset.AppSetIdInfo info) {
    }
}
