// Stand-in for InMobi's internal type com.inmobi.media.eb (obfuscated in the SDK): only the members the
// app's merged classes call.
package com.inmobi.media;

public class eb {
    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void b(eb x) {
    }

    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void c(eb x) {
    }

    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void a(eb x, w6 y, org.json.JSONObject json) {
    }
}
