// Stand-in for the Vungle SDK entry point (com.vungle.warren.Vungle): init, load and play of
// full-screen ads. Loads answer on the main thread after a short delay; set failLoads to make
// every load fail.
package com.vungle.warren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vungle.warren.error.VungleException;
import com.vungle.warren.ui.VungleActivity;

import java.util.HashSet;
import java.util.Set;

public final class Vungle {
    /** Set to make init and every load fail. */
    public static volatile boolean failLoads = false;
    public static long loadDelayMillis = 300;

    static final Handler MAIN = new Handler(Looper.getMainLooper());
    static Context appContext;
    private static boolean initialized;
    private static final Set<String> loaded = new HashSet<>();

    private Vungle() {
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void init(String appId, Context context, InitCallback callback) {
        appContext = context.getApplicationContext();
        MAIN.postDelayed(() -> {
            if (failLoads) {
                callback.onError(new VungleException(VungleException.NO_SERVE));
            } else {
                initialized = true;
                callback.onSuccess();
            }
        }, loadDelayMillis);
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        MAIN.postDelayed(() -> {
            if (failLoads || !initialized) {
                callback.onError(placementId, new VungleException(VungleException.NO_SERVE));
            } else {
                loaded.add(placementId);
                callback.onAdLoad(placementId);
            }
        }, loadDelayMillis);
    }

    public static boolean canPlayAd(String placementId) {
        return placementId != null && loaded.contains(placementId);
    }

    public static void playAd(String placementId, AdConfig config, PlayAdCallback callback) {
        if (!loaded.remove(placementId) || appContext == null) {
            callback.onError(placementId, new VungleException(VungleException.AD_UNABLE_TO_PLAY));
            return;
        }
        callback.onAdStart(placementId);
        VungleActivity.open(appContext,
                () -> callback.onAdViewed(placementId),
                () -> callback.onAdClick(placementId),
                () -> {
                    callback.onAdEnd(placementId, true, false);
                    callback.onAdEnd(placementId);
                });
    }
}
