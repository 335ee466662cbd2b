// Stand-in for Mintegral's SDK entry point (com.mbridge.msdk.out.MBridgeSDKFactory): here only
// the stand-ins' shared settings: the main-thread handler, the load delay and a switch that makes
// every load fail.
package com.mbridge.msdk.out;

import android.os.Handler;
import android.os.Looper;

public final class MBridgeSDKFactory {
    /** Set to make every banner, interstitial and native load fail. */
    public static volatile boolean failLoads = false;
    public static long loadDelayMillis = 300;
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MBridgeSDKFactory() {
    }
}
