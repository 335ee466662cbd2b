// Stand-in for AppLovin MAX (com.applovin.*): plain, no network. See com.applovin.sdk.AppLovinStub.
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.StubMaxAd;
import com.applovin.sdk.AppLovinSdkUtils;
import com.applovin.sdk.AppLovinStub;

/** A banner or MREC view: once loaded it holds a solid box with the word "Ad". */
public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final MaxAdFormat format;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private String placement;
    private boolean destroyed;

    public MaxAdView(String adUnitId, MaxAdFormat format, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public MaxAdView(String adUnitId, Context context) {
        this(adUnitId, MaxAdFormat.BANNER, context);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public String getPlacement() {
        return placement;
    }

    public void startAutoRefresh() {
    }

    public void stopAutoRefresh() {
    }

    public void loadAd() {
        AppLovinStub.post(() -> {
            if (destroyed) {
                return;
            }
            if (AppLovinStub.failAllLoads) {
                if (listener != null) listener.onAdLoadFailed(adUnitId, StubMaxAd.noFill());
                return;
            }
            removeAllViews();
            addView(AppLovinStub.box(getContext(), Color.rgb(56, 142, 60)), new LayoutParams(
                    AppLovinSdkUtils.dpToPx(getContext(), format.getWidthDp()),
                    AppLovinSdkUtils.dpToPx(getContext(), format.getHeightDp()), Gravity.CENTER));
            StubMaxAd ad = new StubMaxAd(adUnitId, format, placement);
            if (listener != null) {
                listener.onAdLoaded(ad);
                listener.onAdDisplayed(ad);
            }
            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
