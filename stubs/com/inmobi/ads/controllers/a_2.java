// Stand-in for InMobi's internal type com.inmobi.ads.controllers.a_2 (obfuscated in the SDK): only the members the
// app's merged classes call.
package com.inmobi.ads.controllers;

import android.content.Context;

import com.inmobi.media.gb;

public class a_2 {
    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void OoooOOO(a_2 x) {
    }

    /** The SDK's log tag. */
    public static String k() {
        return "InMobi";
    }

    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void a(Context context, a_2 x) {
    }

    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void c(a_2 x, gb y) {
    }

    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void d(a_2 x) {
    }

    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void b(a_2 x, gb y) {
    }

    public static class e {
        /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
        public static void a(com.inmobi.media.i8 x, a_2 y) {
        }
    }

    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void a(a_2 x, com.inmobi.media.vc y) {
    }
}
