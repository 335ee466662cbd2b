// Stand-in for the SDK-internal type com.mobilefuse.sdk.AdService (obfuscated in the SDK): only the members the
// app's merged classes call; the stand-in has no such internal work.
package com.mobilefuse.sdk;

public class AdService {
    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void OooO0Oo() {
    }
}
