// Stand-in for InMobi's internal type com.inmobi.ads.controllers.e (obfuscated in the SDK): only the members the
// app's merged classes call.
package com.inmobi.ads.controllers;

public class e {
    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void OooOO0O(e x) {
    }

    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void OooOO0o(e x) {
    }

    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void OooO0OO(e x, String value) {
    }

    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void OooO0oo(e x, com.inmobi.ads.InMobiAdRequestStatus status) {
    }

    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void OooO00o(e x, com.inmobi.media.vc y) {
    }

    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void OooOOO0(a_2 x, e y, com.inmobi.ads.InMobiAdRequestStatus status) {
    }

    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void OooO0O0(e x, com.inmobi.ads.InMobiAdRequestStatus status) {
    }
}
