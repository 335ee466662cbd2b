// Stand-in for InMobi's internal type com.inmobi.media.be (obfuscated in the SDK): only the members the
// app's merged classes call.
package com.inmobi.media;

public class be {
    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void a(be x) {
    }
}
