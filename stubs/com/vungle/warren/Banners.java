// Stand-in for Vungle's banner API (com.vungle.warren.Banners): a load answers after a short
// delay (fails while Vungle.failLoads is set), getBanner hands out a plain "Ad" view.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

import java.util.HashSet;
import java.util.Set;

public final class Banners {
    private static final Set<String> loaded = new HashSet<>();

    private Banners() {
    }

    public static void loadBanner(String placementId, BannerAdConfig config, LoadAdCallback callback) {
        Vungle.MAIN.postDelayed(() -> {
            if (Vungle.failLoads || !Vungle.isInitialized()) {
                callback.onError(placementId, new VungleException(VungleException.NO_SERVE));
            } else {
                loaded.add(key(placementId, config == null ? null : config.getAdSize()));
                callback.onAdLoad(placementId);
            }
        }, Vungle.loadDelayMillis);
    }

    public static boolean canPlayAd(String placementId, AdConfig.AdSize size) {
        return loaded.contains(key(placementId, size));
    }

    public static VungleBanner getBanner(String placementId, BannerAdConfig config, PlayAdCallback callback) {
        AdConfig.AdSize size = config == null ? AdConfig.AdSize.BANNER : config.getAdSize();
        if (Vungle.appContext == null || !loaded.remove(key(placementId, size))) {
            return null;
        }
        return new VungleBanner(Vungle.appContext, placementId, size, callback);
    }

    private static String key(String placementId, AdConfig.AdSize size) {
        return placementId + "/" + size;
    }
}
