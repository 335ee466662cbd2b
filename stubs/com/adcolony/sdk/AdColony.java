// Stand-in for the AdColony SDK entry point (com.adcolony.sdk.AdColony): configure, banner and
// interstitial requests. Requests are answered on the main thread after a short delay; set
// failLoads to make every request go unfilled.
package com.adcolony.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AdColony {
    /** Set to make every request go unfilled. */
    public static volatile boolean failLoads = false;
    public static long loadDelayMillis = 300;

    static final Handler MAIN = new Handler(Looper.getMainLooper());
    static Context appContext;
    static AdColonyAppOptions appOptions;
    static AdColonyRewardListener rewardListener;
    private static boolean configured;

    private AdColony() {
    }

    public static boolean configure(Context context, String appId) {
        if (context == null) {
            return false;
        }
        appContext = context.getApplicationContext();
        configured = true;
        return true;
    }

    public static boolean setAppOptions(AdColonyAppOptions options) {
        appOptions = options;
        return true;
    }

    public static boolean setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
        return true;
    }

    public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        MAIN.postDelayed(() -> {
            if (!configured || failLoads) {
                listener.onRequestNotFilled(new AdColonyZone(zoneId));
            } else {
                listener.onRequestFilled(new AdColonyInterstitial(zoneId, listener));
            }
        }, loadDelayMillis);
        return true;
    }

    public static boolean requestAdView(String zoneId, AdColonyAdViewListener listener, AdColonyAdSize size) {
        MAIN.postDelayed(() -> {
            if (!configured || failLoads) {
                listener.onRequestNotFilled(new AdColonyZone(zoneId));
            } else {
                listener.onRequestFilled(new AdColonyAdView(appContext, zoneId, size, listener));
            }
        }, loadDelayMillis);
        return true;
    }
}
