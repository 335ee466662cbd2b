// Stand-in for MobileFuse's banner refresher (com.mobilefuse.sdk.internal.AdRefresher). The
// internal static step OooO00o called by the app's merged task classes has no work here.
package com.mobilefuse.sdk.internal;

public class AdRefresher {
    public interface Listener {
        void onAdRefresh();
    }

    public static void OooO00o(AdRefresher refresher) {
    }
}
