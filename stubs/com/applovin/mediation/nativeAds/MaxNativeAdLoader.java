// Stand-in for AppLovin MAX (com.applovin.*): plain, no network. See com.applovin.sdk.AppLovinStub.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.StubMaxAd;
import com.applovin.sdk.AppLovinStub;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private String placement;
    private boolean destroyed;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public void loadAd() {
        loadAd(null);
    }

    public void loadAd(MaxNativeAdView view) {
        AppLovinStub.post(() -> {
            if (destroyed) {
                return;
            }
            if (AppLovinStub.failAllLoads) {
                if (listener != null) listener.onNativeAdLoadFailed(adUnitId, StubMaxAd.noFill());
                return;
            }
            MaxNativeAdView adView = view != null ? view : new MaxNativeAdView(null, context);
            adView.render();
            StubMaxAd ad = new StubMaxAd(adUnitId, MaxAdFormat.NATIVE, placement);
            if (listener != null) listener.onNativeAdLoaded(adView, ad);
            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
        });
    }

    public void destroy(MaxAd ad) {
    }

    public void destroy() {
        destroyed = true;
    }
}
