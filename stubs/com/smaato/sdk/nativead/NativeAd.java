// Stand-in for Smaato's native ad (com.smaato.sdk.nativead.NativeAd): loadAd answers after a
// short delay through the listener with a renderer of plain assets (fails while
// SmaatoSdk.failLoads is set); a load whose screen is gone is dropped.
package com.smaato.sdk.nativead;

import androidx.lifecycle.Lifecycle;

import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.sdk.core.lifecycle.Lifecycling;

public class NativeAd {
    public interface Listener {
        void onAdLoaded(NativeAd ad, NativeAdRenderer renderer);

        void onAdFailedToLoad(NativeAd ad, NativeAdError error);

        void onAdImpressed(NativeAd ad);

        void onAdClicked(NativeAd ad);

        void onTtlExpired(NativeAd ad);
    }

    final Listener listener;
    private final NativeAdRequest request;

    private NativeAd(NativeAdRequest request, Listener listener) {
        this.request = request;
        this.listener = listener;
    }

    public NativeAdRequest getRequest() {
        return request;
    }

    public static void loadAd(Lifecycle lifecycle, NativeAdRequest request, Listener listener) {
        loadAd(Lifecycling.of(lifecycle), request, listener);
    }

    public static void loadAd(Lifecycling lifecycling, NativeAdRequest request, Listener listener) {
        NativeAd ad = new NativeAd(request, listener);
        SmaatoSdk.MAIN.postDelayed(() -> {
            if (lifecycling != null && lifecycling.isDestroyed()) {
                return;
            }
            String adSpaceId = request == null ? null : request.adSpaceId();
            if (SmaatoSdk.failLoads || adSpaceId == null || adSpaceId.isEmpty()) {
                listener.onAdFailedToLoad(ad, NativeAdError.NO_AD_AVAILABLE);
            } else {
                listener.onAdLoaded(ad, new NativeAdRenderer(ad, new NativeAdAssets(adSpaceId)));
            }
        }, SmaatoSdk.loadDelayMillis);
    }
}
