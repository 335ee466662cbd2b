// Stand-in for InMobi's internal type com.inmobi.ads.controllers.b (obfuscated in the SDK): only the
// members the app's merged classes call.
package com.inmobi.ads.controllers;

public class b {
    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void a(b x) {
    }
}
