// Stand-in for MobileFuse's ad-markup cache monitor (com.mobilefuse.sdk.AdmCacheMonitor): only the
// internal step the app's merged task classes call; the stand-in caches no markup.
package com.mobilefuse.sdk;

public class AdmCacheMonitor {
    public static void OooO0O0(AdmCacheMonitor monitor) {
    }
}
