/*
 * Wraps a Smaato interstitial for the shared full-screen ad flow. load posts a task to the UI
 * thread through StatManager, and SmaatoEventListener applies the SDK's results to its owning
 * FullSmaato. On a successful load the listener stores the ad and its start time, records the
 * owner in the class-wide pendingAds map under its ad id, and notifies the request's callback.
 * show presents the stored ad only while the SDK reports it available. Impression and TTL expiry
 * remove the map entry, and onDestroy drops the ad only once no entry remains, so a loaded ad
 * outlives its screen until it is shown or expires.
 */
package com.telrovik.voice.day.all.statistics.platform.full;

import ads.tasks.BannerLoadTask;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.codec.LongEncoder;

import com.telrovik.voice.day.all.statistics.AdsLoader;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.beans.AdsStatus;
import com.telrovik.voice.day.all.statistics.constant.PlatformName;
import com.telrovik.voice.day.all.statistics.constant.PlatformType;
import com.telrovik.voice.day.all.statistics.platform.base.BaseFullUtils;
import com.telrovik.voice.day.all.statistics.utils.AdsRequest;
import com.telrovik.voice.day.all.statistics.utils.L;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.InterstitialError;
import com.smaato.sdk.interstitial.InterstitialRequestError;

import java.util.HashMap;

import app.ads3.StatReporter;

/**
 * desc   : Smaato全屏广告Helper
 */
public class FullSmaato extends BaseFullUtils {

    // Loaded ads keyed by ad id, kept until shown or expired
    public static final HashMap pendingAds = new HashMap();
    /**
     * Set to the loaded ad by SmaatoEventListener.onAdLoaded and cleared by onDestroy when this ad
     * id has no pendingAds entry.
     */
    public InterstitialAd interstitialAd;

    public FullSmaato(Activity activity, String adId, String placementId, AdsStatus status, AdsLoader adsLoader, AdsRequest request) {
        super(activity, adId, placementId, status, adsLoader, request);
    }

    @Override
    public void show() {
        // Both checks matter: the field is null until a load succeeds, and a loaded ad may no
        // longer be presentable. In either case nothing is shown and no callback fires.
        if (interstitialAd != null && interstitialAd.isAvailableForPresentation()) {
            interstitialAd.showAd(activity);
        }
    }

    @Override
    public void load() {
        // Nothing is loaded inline. The work is posted to the UI thread, so load returns at once
        // and the outcome arrives later through callbacks.
        StatManager.getInstance().postRunOnUiThread(new BannerLoadTask(this, 4));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Keep the loaded ad while it is still cached
        if (pendingAds.get(adid) == null) {
            // Example: if onAdLoaded ran after the activity died, it had already put this owner in
            // pendingAds, so this branch is skipped and the ad stays cached. After an impression
            // or TTL expiry removes the entry, the next onDestroy clears it.
            interstitialAd = null;
        }
    }

    /**
     * Forwards SDK interstitial events to one FullSmaato. Each handler reads and writes the
     * owner's fields and keeps no state of its own.
     */
    public static final class SmaatoEventListener implements EventListener {
        public final FullSmaato owner;

        public SmaatoEventListener(FullSmaato owner) {
            this.owner = owner;
        }

        @Override
        public final void onAdLoaded(@NonNull InterstitialAd ad) {
            L.log(LongEncoder.encode(-21150590432504L));
            owner.interstitialAd = ad;
            owner.startTime = System.currentTimeMillis();
            // The owner is registered before the destroyed check, so even an ad that arrives after
            // its screen is gone stays cached, and the onDestroy call below keeps it.
            pendingAds.put(owner.adid, owner);
            // A result for a dead activity or destroyed helper is not reported; only cleanup runs
            // and the callback is skipped.
            if (owner.activity.isDestroyed() || owner.destroyed) {
                owner.onDestroy();
                L.log(LongEncoder.encode(-21227899843832L));
                return;
            }
            // The callback is optional on the request. Without one, the ad is still cached.
            if (owner.request.getAdsCallback() != null) {
                owner.request.getAdsCallback().onAdLoadWithAdid(owner, null, owner.adsStatus, owner.senseName, owner.adid);
            }
        }

        @Override
        public final void onAdFailedToLoad(@NonNull InterstitialRequestError e) {
            L.log(LongEncoder.encode(-21292324353272L) + e.getInterstitialError() + LongEncoder.encode(-21373928731896L) + e.getInterstitialError().name());
            // Cleanup runs first and clears the ad when no entry is cached. The same request then
            // goes back to the loader, and any Exception from that retry is printed rather than
            // escaping into the SDK callback.
            owner.onDestroy();
            try {
                owner.loader.loadads(owner.request);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        @Override
        public final void onAdError(@NonNull InterstitialAd ad, @NonNull InterstitialError e) {
            // Only logged: a presentation error neither clears the cache nor reaches the callback.
            L.log(LongEncoder.encode(-21386813633784L));
        }

        @Override
        public final void onAdTTLExpired(@NonNull InterstitialAd ad) {
            L.log(LongEncoder.encode(-21807720428792L));
            // Once the ad has expired it leaves pendingAds, so the next onDestroy is free to drop
            // interstitialAd.
            pendingAds.remove(owner.adid);
        }

        @Override
        public final void onAdImpression(@NonNull InterstitialAd ad) {
            L.log(LongEncoder.encode(-21721821082872L));
            // The impression is reported and forwarded before the entry is removed, ending the
            // caching of this ad id.
            StatReporter.reportEventDefault(owner.loader.getContext(), owner.senseName, LongEncoder.encode(-21799130494200L), PlatformName.getName(owner.adsStatus.name), PlatformType.getName(owner.adsStatus.type), owner.adid);
            if (owner.request.getAdsCallback() != null) {
                owner.request.getAdsCallback().onAdShow(owner.adsStatus, owner.senseName, owner.adid);
            }
            pendingAds.remove(owner.adid);
        }

        @Override
        public final void onAdOpened(@NonNull InterstitialAd ad) {
            L.log(LongEncoder.encode(-21464123045112L));
        }

        @Override
        public final void onAdClosed(@NonNull InterstitialAd ad) {
            L.log(LongEncoder.encode(-21541432456440L));
            // Close is only forwarded; the cache entry is removed on impression, not here.
            if (owner.request.getAdsCallback() != null) {
                owner.request.getAdsCallback().onAdClose(owner, owner.adsStatus, owner.senseName, owner.adid);
            }
        }

        @Override
        public final void onAdClicked(@NonNull InterstitialAd ad) {
            L.log(LongEncoder.encode(-21644511671544L));
            // Clicks are reported to StatReporter and then forwarded to the optional callback.
            StatReporter.reportEventDefault(owner.loader.getContext(), owner.senseName, LongEncoder.encode(-21713231148280L), PlatformName.getName(owner.adsStatus.name), PlatformType.getName(owner.adsStatus.type), owner.adid);
            if (owner.request.getAdsCallback() != null) {
                owner.request.getAdsCallback().onAdClicked(owner.adsStatus, owner.senseName, owner.adid);
            }
        }
    }
}
