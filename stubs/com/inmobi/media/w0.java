// Stand-in for InMobi's internal type com.inmobi.media.w0 (obfuscated in the SDK): only the members the
// app's merged classes call.
package com.inmobi.media;

import android.content.Context;

public class w0 {
    public static class c {
        /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
        public static void a(Context context, c x) {
        }
    }
}
