// Stand-in for the Smaato SDK's global settings (com.smaato.sdk.core.SmaatoSdk): the stand-ins'
// shared main-thread handler, the load delay, and a switch that makes every load fail.
package com.smaato.sdk.core;

import android.os.Handler;
import android.os.Looper;

public final class SmaatoSdk {
    /** Set to make every banner, interstitial and native load fail with "no ad". */
    public static volatile boolean failLoads = false;
    public static long loadDelayMillis = 300;
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    private SmaatoSdk() {
    }

    public static void OooO0O0(Object a0, Object a1) {
    }

    public static Object OooO0OO(Object a0, Object a1) {
        return null;
    }
}
