// Stand-in for AppLovin MAX (com.applovin.*): plain, no network. See com.applovin.sdk.AppLovinStub.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.StubMaxAd;
import com.applovin.sdk.AppLovinStub;

/** Common load/show of the stand-in's interstitial, app-open and rewarded ads. */
abstract class StubFullScreen implements AppLovinStub.FullScreenAd {
    final String adUnitId;
    final Context context;
    final MaxAdFormat format;
    MaxAdListener listener;
    MaxAdRevenueListener revenueListener;
    private MaxAd loaded;
    private MaxAd showing;
    private boolean destroyed;

    StubFullScreen(String adUnitId, Context context, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.context = context;
        this.format = format;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        AppLovinStub.post(() -> {
            if (destroyed) {
                return;
            }
            MaxAdListener l = listener;
            if (AppLovinStub.failAllLoads) {
                if (l != null) l.onAdLoadFailed(adUnitId, StubMaxAd.noFill());
                return;
            }
            loaded = new StubMaxAd(adUnitId, format, null);
            if (l != null) l.onAdLoaded(loaded);
        });
    }

    public boolean isReady() {
        return loaded != null && !destroyed;
    }

    public void showAd() {
        showAd(null);
    }

    public void showAd(String placement) {
        if (!isReady()) {
            if (listener != null) listener.onAdDisplayFailed(new StubMaxAd(adUnitId, format, placement), StubMaxAd.noFill());
            return;
        }
        showing = new StubMaxAd(adUnitId, format, placement);
        loaded = null;
        AppLovinStub.open(context, this, format.getDisplayName());
    }

    public void destroy() {
        destroyed = true;
        loaded = null;
    }

    @Override
    public void onShown(Activity page) {
        if (listener != null) listener.onAdDisplayed(showing);
        if (revenueListener != null) revenueListener.onAdRevenuePaid(showing);
    }

    @Override
    public void onClosed() {
        beforeHidden(showing);
        if (listener != null) listener.onAdHidden(showing);
    }

    void beforeHidden(MaxAd ad) {
    }
}
