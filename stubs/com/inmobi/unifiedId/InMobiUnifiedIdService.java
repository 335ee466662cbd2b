// Stand-in for the SDK-internal type com.inmobi.unifiedId.InMobiUnifiedIdService (obfuscated in the SDK): only the members the
// app's merged classes call; the stand-in has no such internal work.
package com.inmobi.unifiedId;

public class InMobiUnifiedIdService {
    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void a() {
    }
}
