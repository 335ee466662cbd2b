// Stand-in for InMobi's interstitial (com.inmobi.ads.InMobiInterstitial): load answers after a
// short delay (fails while InMobiSdk.failLoads is set or the SDK is not initialised); show opens
// a plain full-screen "Ad" page and reports display, impression, clicks, the reward and dismissal.
package com.inmobi.ads;

import android.content.Context;

import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.ads.rendering.InMobiAdActivity;
import com.inmobi.sdk.InMobiSdk;

import java.util.HashMap;
import java.util.Map;

public class InMobiInterstitial {
    private final Context context;
    private final long placementId;
    private final InterstitialAdEventListener listener;
    private Map<String, String> extras;
    private boolean ready;

    public InMobiInterstitial(Context context, long placementId, InterstitialAdEventListener listener) {
        this.context = context.getApplicationContext();
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setExtras(Map<String, String> extras) {
        this.extras = extras;
    }

    public long getPlacementId() {
        return placementId;
    }

    public boolean isReady() {
        return ready;
    }

    public void load() {
        InMobiSdk.MAIN.postDelayed(() -> {
            if (InMobiSdk.failLoads || !InMobiSdk.isSDKInitialized()) {
                InMobiAdRequestStatus status = new InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.NO_FILL);
                listener.onAdFetchFailed(this, status);
                listener.onAdLoadFailed(this, status);
                return;
            }
            ready = true;
            AdMetaInfo info = new AdMetaInfo(String.valueOf(placementId), 0.0);
            listener.onAdFetchSuccessful(this, info);
            listener.onAdLoadSucceeded(this, info);
        }, InMobiSdk.loadDelayMillis);
    }

    public void show() {
        if (!ready) {
            listener.onAdDisplayFailed(this);
            return;
        }
        ready = false;
        listener.onAdWillDisplay(this);
        InMobiAdActivity.open(context,
                () -> {
                    listener.onAdDisplayed(this, new AdMetaInfo(String.valueOf(placementId), 0.0));
                    listener.onAdImpression(this);
                },
                () -> listener.onAdClicked(this, new HashMap<>()),
                () -> {
                    Map<Object, Object> rewards = new HashMap<>();
                    rewards.put("reward", 1);
                    listener.onRewardsUnlocked(this, rewards);
                    listener.onAdDismissed(this);
                });
    }
}
