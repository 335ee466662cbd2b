// Stand-in for the MobileFuse SDK entry point (com.mobilefuse.sdk.MobileFuse): init and privacy
// preferences. Init answers on the main thread after a short delay; set failLoads to make init
// and every ad load fail.
package com.mobilefuse.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobilefuse.sdk.privacy.MobileFusePrivacyPreferences;

public final class MobileFuse {
    /** Set to make init and every ad load fail (loads then report "not filled"). */
    public static volatile boolean failLoads = false;
    public static long loadDelayMillis = 300;

    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static boolean initialized;
    private static MobileFusePrivacyPreferences privacyPreferences;

    private MobileFuse() {
    }

    public static void init(Context context, String appKey, SdkInitListener listener) {
        init(listener);
    }

    public static void init(SdkInitListener listener) {
        MAIN.postDelayed(() -> OooO00o(listener), loadDelayMillis);
    }

    /** Reports the init result to the listener at once. */
    public static void OooO00o(SdkInitListener listener) {
        if (listener == null) {
            return;
        }
        if (failLoads) {
            listener.onInitError();
        } else {
            initialized = true;
            listener.onInitSuccess();
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setPrivacyPreferences(MobileFusePrivacyPreferences preferences) {
        privacyPreferences = preferences;
    }

    public static MobileFusePrivacyPreferences getPrivacyPreferences() {
        return privacyPreferences;
    }
}
