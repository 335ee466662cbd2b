package com.telrovik.voice.day.all.utils;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.MobileAds;
import com.telrovik.voice.day.all.App;

import adinit.AdmobInit;

/**
 * Starts the ad SDKs (AdMob and AppLovin MAX) directly when the regular start-up task failed, so
 * later ad requests find them ready. Callers run it once, guarded by {@link #loaded}.
 */
public final class FallbackLoader {
    public static volatile boolean loaded;

    private FallbackLoader() {
    }

    public static void load() {
        try {
            MobileAds.initialize(App.getAppContext(), AdmobInit.initListener);
            AppLovinSdk.initializeSdk(App.getAppContext(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
