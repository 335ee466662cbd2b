// Stand-in for the InMobi SDK entry point (com.inmobi.sdk.InMobiSdk): init answers on the main
// thread after a short delay. failLoads makes init and every ad load fail.
package com.inmobi.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public final class InMobiSdk {
    public static final String IM_GDPR_CONSENT_AVAILABLE = "gdpr_consent_available";
    public static final String IM_GDPR_CONSENT_IAB = "gdpr_consent";

    /** Set to make init and every ad load fail. */
    public static volatile boolean failLoads = false;
    public static long loadDelayMillis = 300;
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static boolean initialized;
    private static JSONObject consent;

    private InMobiSdk() {
    }

    public static boolean isSDKInitialized() {
        return initialized;
    }

    public static void init(Context context, String accountId, JSONObject consentObject, SdkInitializationListener listener) {
        consent = consentObject;
        MAIN.postDelayed(() -> {
            if (failLoads || accountId == null || accountId.isEmpty()) {
                if (listener != null) {
                    listener.onInitializationComplete(new Error("InMobi init failed"));
                }
                return;
            }
            initialized = true;
            if (listener != null) {
                listener.onInitializationComplete(null);
            }
        }, loadDelayMillis);
    }

    public static JSONObject getConsent() {
        return consent;
    }

    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void b() {
    }

    /** Hands an init result to the listener: a null error text means success. */
    public static void c(SdkInitializationListener listener, String error) {
        listener.onInitializationComplete(error == null ? null : new Error(error));
    }
}
