// Stand-in for AdColony's interstitial (com.adcolony.sdk.AdColonyInterstitial): show opens a
// plain full-screen "Ad" page; closing it reports the reward (if a reward listener is set) and
// the close. An interstitial expires 30 minutes after its fill.
package com.adcolony.sdk;

public class AdColonyInterstitial {
    private static final long LIFETIME_MILLIS = 30 * 60 * 1000L;

    private final String zoneId;
    private final long filledAt = System.currentTimeMillis();
    private AdColonyInterstitialListener listener;
    private boolean shown;

    AdColonyInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        this.zoneId = zoneId;
        this.listener = listener;
    }

    public String getZoneID() {
        return zoneId;
    }

    public boolean isExpired() {
        return System.currentTimeMillis() - filledAt > LIFETIME_MILLIS;
    }

    public boolean show() {
        if (shown || listener == null || isExpired() || AdColony.appContext == null) {
            return false;
        }
        shown = true;
        AdColonyInterstitialActivity.open(AdColony.appContext,
                () -> {
                    if (listener != null) {
                        listener.onOpened(this);
                    }
                },
                () -> {
                    if (listener != null) {
                        listener.onClicked(this);
                    }
                },
                () -> {
                    if (AdColony.rewardListener != null) {
                        AdColony.rewardListener.onReward(new AdColonyReward(zoneId, true));
                    }
                    if (listener != null) {
                        listener.onClosed(this);
                    }
                });
        return true;
    }

    public boolean destroy() {
        listener = null;
        return true;
    }
}
