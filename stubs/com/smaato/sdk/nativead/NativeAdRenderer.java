// Stand-in for Smaato's native renderer (com.smaato.sdk.nativead.NativeAdRenderer): hands out the
// assets, reports the impression once the registered view is on screen and clicks on the
// registered click views.
package com.smaato.sdk.nativead;

import android.view.View;

public class NativeAdRenderer {
    private final NativeAd ad;
    private final NativeAdAssets assets;
    private boolean impressed;

    NativeAdRenderer(NativeAd ad, NativeAdAssets assets) {
        this.ad = ad;
        this.assets = assets;
    }

    public NativeAdAssets getAssets() {
        return assets;
    }

    public void registerForImpression(View view) {
        if (view == null) {
            return;
        }
        if (view.isAttachedToWindow()) {
            reportImpression();
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                reportImpression();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void registerForClicks(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(v -> ad.listener.onAdClicked(ad));
            }
        }
    }

    private void reportImpression() {
        if (!impressed) {
            impressed = true;
            ad.listener.onAdImpressed(ad);
        }
    }
}
