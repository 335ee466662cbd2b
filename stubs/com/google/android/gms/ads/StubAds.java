// Stand-in for Google Mobile Ads (AdMob, com.google.android.gms.ads): plain, no network. See StubAds.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import adpage.AdPageActivity;

/**
 * Shared machinery of the AdMob stand-in: loads answer after a short delay on the main looper,
 * with a plain ad, or with a "no fill" error when {@link MobileAds#failAllLoads} is set.
 * Full-screen ads open {@link AdActivity}, the shared plain page with a close button.
 */
public final class StubAds {
    public static final long LOAD_DELAY_MS = 300L;
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StubAds() {
    }

    public static void post(Runnable r) {
        MAIN.postDelayed(r, LOAD_DELAY_MS);
    }

    public static boolean shouldFail() {
        return MobileAds.failAllLoads;
    }

    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.", MobileAds.ERROR_DOMAIN, null);
    }

    /** A solid box with the word "Ad", the plain creative of banners and native ads. */
    public static TextView box(Context context, int color) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(color);
        return view;
    }

    /**
     * What the interstitial, rewarded and app-open ads share: their callbacks, and
     * show() opening AdActivity, which reports the showing and the close.
     */
    public abstract static class FullScreenAd {
        private FullScreenContentCallback callback;
        private OnPaidEventListener onPaidEventListener;

        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        public FullScreenContentCallback getFullScreenContentCallback() {
            return callback;
        }

        public void setOnPaidEventListener(OnPaidEventListener listener) {
            this.onPaidEventListener = listener;
        }

        protected void open(Activity activity) {
            AdPageActivity.open(activity, AdActivity.class, this::onShown, null, this::onClosed);
        }

        protected void onShown() {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(AdValue.zero());
        }

        protected void onClosed() {
            if (callback != null) callback.onAdDismissedFullScreenContent();
        }
    }
}
