// Stand-in for Smaato's background-aware handler (com.smaato.sdk.core.appbgdetection
// .AppBackgroundAwareHandler): only the members the app's merged classes call.
package com.smaato.sdk.core.appbgdetection;

public class AppBackgroundAwareHandler {
    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void OooO00o(AppBackgroundAwareHandler handler) {
    }
}
