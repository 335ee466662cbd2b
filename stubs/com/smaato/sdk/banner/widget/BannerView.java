// Stand-in for Smaato's banner view (com.smaato.sdk.banner.widget.BannerView): loadAd answers
// after a short delay through the event listener (fails while SmaatoSdk.failLoads is set) and
// shows a plain "Ad" box; the impression is reported once it is on screen, a tap is a click.
package com.smaato.sdk.banner.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.core.SmaatoSdk;

public class BannerView extends FrameLayout {
    public interface EventListener {
        void onAdLoaded(BannerView bannerView);

        void onAdFailedToLoad(BannerView bannerView, BannerError error);

        void onAdImpression(BannerView bannerView);

        void onAdClicked(BannerView bannerView);

        void onAdTTLExpired(BannerView bannerView);
    }

    private EventListener eventListener;
    private boolean loaded;
    private boolean impressed;
    private boolean destroyed;

    public BannerView(Context context) {
        super(context);
    }

    public void setEventListener(EventListener listener) {
        this.eventListener = listener;
    }

    public void loadAd(String adSpaceId, BannerAdSize size) {
        SmaatoSdk.MAIN.postDelayed(() -> {
            if (destroyed || eventListener == null) {
                return;
            }
            if (SmaatoSdk.failLoads || adSpaceId == null || adSpaceId.isEmpty()) {
                eventListener.onAdFailedToLoad(this, BannerError.NO_AD_AVAILABLE);
                return;
            }
            removeAllViews();
            TextView text = new TextView(getContext());
            text.setText("Ad");
            text.setGravity(Gravity.CENTER);
            text.setTextColor(Color.WHITE);
            text.setBackgroundColor(0xFFE65100);
            float d = getResources().getDisplayMetrics().density;
            addView(text, new LayoutParams((int) (size.width * d), (int) (size.height * d), Gravity.CENTER));
            text.setOnClickListener(v -> {
                if (eventListener != null) {
                    eventListener.onAdClicked(this);
                }
            });
            loaded = true;
            eventListener.onAdLoaded(this);
            if (isAttachedToWindow()) {
                reportImpression();
            }
        }, SmaatoSdk.loadDelayMillis);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded) {
            reportImpression();
        }
    }

    private void reportImpression() {
        if (!impressed && eventListener != null) {
            impressed = true;
            eventListener.onAdImpression(this);
        }
    }

    public void destroy() {
        destroyed = true;
        eventListener = null;
        removeAllViews();
    }

    /** Internal refresh step called by the app's merged task classes; the stand-in does not refresh. */
    public static void OooO0OO(BannerView bannerView) {
    }

    // Internal listener steps of the merged consumers (view, event listener); the stand-in view
    // reports its events itself through setEventListener, so these add nothing.
    public static void dispatchToEventListener(Object a0, Object a1) {
    }

    public static void reportToEventListener(Object a0, Object a1) {
    }

    /** Internal event step: tells the event listener the ad is loaded. */
    public void onAdLoaded() {
        loaded = true;
        if (eventListener != null) {
            eventListener.onAdLoaded(this);
        }
    }

    public static void OooO0oO(Object a0, Object a1, Object a2) {
    }

    public static void OooOO0(Object a0, Object a1) {
    }

    public static void OooO0Oo(Object a0, Object a1) {
    }

    /** Internal event step: tells the event listener the ad was tapped. */
    public void onAdClicked() {
        if (eventListener != null) {
            eventListener.onAdClicked(this);
        }
    }

    public static void OooO(Object a0, Object a1) {
    }

    /** Internal event step: reports the impression once. */
    public void onAdImpression() {
        reportImpression();
    }

    /** Internal event step: tells the event listener the loaded ad has expired. */
    public void onTTLExpired() {
        loaded = false;
        if (eventListener != null) {
            eventListener.onAdTTLExpired(this);
        }
    }

    public static void applyAutoReloadInterval(Object a0, Object a1) {
    }

    /** Internal step: tells the event listener the load failed with the error. */
    public static void OooO0O0(BannerView bannerView, BannerError error) {
        if (bannerView.eventListener != null) {
            bannerView.eventListener.onAdFailedToLoad(bannerView, error);
        }
    }
}
