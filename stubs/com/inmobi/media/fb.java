// Stand-in for the SDK-internal type com.inmobi.media.fb (obfuscated in the SDK): only the members the
// app's merged classes call; the stand-in has no such internal work.
package com.inmobi.media;

public class fb {
    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void e() {
    }
}
