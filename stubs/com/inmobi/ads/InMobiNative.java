// Stand-in for InMobi's native ad (com.inmobi.ads.InMobiNative): load answers after a short delay
// (fails while InMobiSdk.failLoads is set) with plain texts and an "Ad" primary view.
package com.inmobi.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;
import com.inmobi.sdk.InMobiSdk;

public class InMobiNative {
    private final Context context;
    private final long placementId;
    private NativeAdEventListener listener;
    private VideoEventListener videoEventListener;
    private boolean loaded;

    public InMobiNative(Context context, long placementId, NativeAdEventListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setVideoEventListener(VideoEventListener listener) {
        this.videoEventListener = listener;
    }

    public void load() {
        InMobiSdk.MAIN.postDelayed(() -> {
            if (listener == null) {
                return;
            }
            if (InMobiSdk.failLoads || !InMobiSdk.isSDKInitialized()) {
                listener.onAdLoadFailed(this, new InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.NO_FILL));
                return;
            }
            loaded = true;
            listener.onAdLoadSucceeded(this, new AdMetaInfo(String.valueOf(placementId), 0.0));
        }, InMobiSdk.loadDelayMillis);
    }

    public String getAdTitle() {
        return loaded ? "Sample ad" : null;
    }

    public String getAdDescription() {
        return loaded ? "A plain test ad from the InMobi stand-in." : null;
    }

    public String getAdCtaText() {
        return loaded ? "Open" : null;
    }

    public String getAdIconUrl() {
        return null;
    }

    public View getPrimaryViewOfWidth(Context context, View convertView, ViewGroup parent, int width) {
        TextView text = new TextView(context);
        text.setText("Ad");
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(0xFFAD1457);
        text.setMinimumWidth(width);
        text.setMinHeight(width * 9 / 16);
        text.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(this);
            }
        });
        if (listener != null) {
            listener.onAdImpression(this);
        }
        return text;
    }

    /** Reports the click to the listener; the stand-in has no landing page to open. */
    public void reportAdClickAndOpenLandingPage() {
        if (listener != null) {
            listener.onAdClicked(this);
        }
    }

    public void destroy() {
        loaded = false;
        listener = null;
        videoEventListener = null;
    }
}
