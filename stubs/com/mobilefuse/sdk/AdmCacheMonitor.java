// Stand-in for MobileFuse's ad-markup cache monitor (com.mobilefuse.sdk.AdmCacheMonitor): only the
// internal step the app's merged task classes call; the stand-in caches no markup.
package com.mobilefuse.sdk;

public class AdmCacheMonitor {
    public static void OooO0O0(AdmCacheMonitor monitor) {
    }

    /** Internal step called by the app's merged task classes; the stand-in caches no markup. */
    public static void OooO0OO(AdmCacheMonitor monitor) {
    }
}
