// Stand-in for InMobi's internal banner callback base com.inmobi.media.k1 (obfuscated in the SDK):
// the callbacks the SDK's banner controller makes; each does nothing unless a subclass forwards it.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;

import java.util.Map;

public abstract class k1 {
    public void onAdClicked(InMobiBanner ad, Map<Object, Object> params) {
    }

    public void onAdFetchSuccessful(InMobiBanner ad, AdMetaInfo info) {
    }

    public void onAdImpression(InMobiBanner ad) {
    }

    public void onAdLoadFailed(InMobiBanner ad, InMobiAdRequestStatus status) {
    }

    public void onAdLoadSucceeded(InMobiBanner ad, AdMetaInfo info) {
    }

    /** The ad fetch failed. */
    public void a(InMobiBanner ad, InMobiAdRequestStatus status) {
    }

    public void onImraidLog(InMobiBanner ad, String data) {
    }

    /** The ad was dismissed. */
    public void a(InMobiBanner ad) {
    }

    /** The ad unlocked rewards. */
    public void a(InMobiBanner ad, Map<Object, Object> rewards) {
    }

    /** The ad was displayed. */
    public void b(InMobiBanner ad) {
    }

    /** The user left the app from the ad. */
    public void c(InMobiBanner ad) {
    }

    public void onRequestPayloadCreated(byte[] payload) {
    }

    public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
    }
}
