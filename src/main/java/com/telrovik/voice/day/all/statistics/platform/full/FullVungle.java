/*
 * Drives a Vungle interstitial through static Vungle calls keyed by the ad id, not through a held
 * ad object. VungleInitListener reacts to SDK init by calling load, which posts a task to the UI
 * thread through StatManager. VungleLoadListener then records the start time, sets adLoaded and
 * registers the owner in the class-wide pendingAds map before notifying the request's callback.
 * show plays the ad muted when the SDK reports it playable, and its callback removes the entry on
 * view or end. onDestroy clears adLoaded only when no entry remains, and init or load errors hand
 * the request back to the loader.
 */
package com.telrovik.voice.day.all.statistics.platform.full;

import android.app.Activity;
import android.text.TextUtils;

import com.applovin.exoplayer2.ui.FullVungleLoadTask;
import com.telrovik.voice.day.all.statistics.AdsLoader;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.beans.AdsStatus;
import com.telrovik.voice.day.all.statistics.constant.PlatformName;
import com.telrovik.voice.day.all.statistics.constant.PlatformType;
import com.telrovik.voice.day.all.statistics.platform.base.BaseFullUtils;
import com.telrovik.voice.day.all.statistics.utils.AdsRequest;
import com.telrovik.voice.day.all.statistics.utils.L;
import com.vungle.warren.AdConfig;
import com.vungle.warren.InitCallback;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import java.util.HashMap;

import app.ads3.StatReporter;
import app.codec.LongEncoder;

/**
 * desc   : 唯沃全屏广告Helper
 */
public class FullVungle extends BaseFullUtils {

    // Loaded ads keyed by ad id, kept until shown
    public static final HashMap pendingAds = new HashMap();
    /**
     * Set true when a load succeeds. It is cleared by onDestroy only once this ad id has no
     * pendingAds entry, so it tracks the cache rather than the screen's lifetime.
     */
    public boolean adLoaded;

    public FullVungle(Activity activity, String adId, String placementId, AdsStatus status, AdsLoader adsLoader, AdsRequest request) {
        super(activity, adId, placementId, status, adsLoader, request);
    }

    @Override
    public void show() {
        // TextUtils.isEmpty covers both null and "", and every Vungle call below is keyed by this
        // id, so show returns before touching the SDK.
        if (TextUtils.isEmpty(adid)) {
            return;
        }
        // If the SDK has nothing playable for this id, show does nothing and no callback fires.
        if (Vungle.canPlayAd(adid)) {
            AdConfig adConfig = new AdConfig();
            adConfig.setAdOrientation(2);
            // Play settings are built fresh for each call, and the ad always starts muted.
            adConfig.setMuted(true);

            Vungle.playAd(adid, adConfig, new PlayAdCallback() {

                @Override
                public final void onAdEnd(String id) {
                    // Only logged; the three-argument onAdEnd below does the close handling.
                    L.log(LongEncoder.encode(-22988836435192L) + id);
                }

                @Override
                public final void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
                    L.log(LongEncoder.encode(-22610879313144L) + id + LongEncoder.encode(-22752613233912L) + completed + LongEncoder.encode(-22808447808760L) + isCTAClicked);
                    if (request.getAdsCallback() != null) {
                        request.getAdsCallback().onAdClose(FullVungle.this, adsStatus, senseName, adid);
                    }
                    // If onAdViewed already removed the entry, this remove is a no-op on the
                    // HashMap.
                    pendingAds.remove(adid);
                }

                @Override
                public final void onAdStart(String id) {
                    L.log(LongEncoder.encode(-22512095065336L) + id);
                }

                @Override
                public final void onAdLeftApplication(String id) {
                    L.log(LongEncoder.encode(-23268009309432L) + id);
                }

                @Override
                public final void onAdRewarded(String id) {
                    L.log(LongEncoder.encode(-23156340159736L) + id);
                }

                @Override
                public final void onAdClick(String id) {
                    L.log(LongEncoder.encode(-23079030748408L) + id);
                    // Clicks are reported to StatReporter and then forwarded to the optional
                    // callback.
                    StatReporter.reportEventDefault(loader.getContext(), senseName, LongEncoder.encode(-23147750225144L), PlatformName.getName(adsStatus.name), PlatformType.getName(adsStatus.type), adid);
                    if (request.getAdsCallback() != null) {
                        request.getAdsCallback().onAdClicked(adsStatus, senseName, adid);
                    }
                }

                @Override
                public final void onAdViewed(String id) {
                    L.log(LongEncoder.encode(-22877167285496L) + id);
                    StatReporter.reportEventDefault(loader.getContext(), senseName, LongEncoder.encode(-22980246500600L), PlatformName.getName(adsStatus.name), PlatformType.getName(adsStatus.type), adid);
                    if (request.getAdsCallback() != null) {
                        request.getAdsCallback().onAdShow(adsStatus, senseName, adid);
                    }
                    // A view counts as the impression: it is reported, forwarded, and ends the
                    // caching of this ad id.
                    pendingAds.remove(adid);
                }

                @Override
                public final void onError(String id, VungleException exception) {
                    // Play errors are only logged and printed; the cache entry and adLoaded stay
                    // unchanged.
                    L.log(LongEncoder.encode(-23560067085560L) + id + LongEncoder.encode(-23663146300664L) + exception.getLocalizedMessage());
                    exception.printStackTrace();
                }

                @Override
                public final void creativeId(String id) {
                    L.log(LongEncoder.encode(-23409743230200L) + id);
                }
            });
        }
    }

    @Override
    public void load() {
        // Posted to the UI thread, so load returns before any SDK request is made.
        StatManager.getInstance().postRunOnUiThread(new FullVungleLoadTask(this, 6));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Keep the loaded state while the ad is still cached
        if (pendingAds.get(adid) == null) {
            // Example: a load that finishes after destruction has already put the owner in
            // pendingAds and set adLoaded, so the flag stays true until a view or end removes the
            // entry.
            adLoaded = false;
        }
    }

    /**
     * Continues after SDK initialization: success starts a load, and failure falls back to the
     * loader.
     */
    public static final class VungleInitListener implements InitCallback {
        public final FullVungle owner;

        public VungleInitListener(FullVungle owner) {
            this.owner = owner;
        }

        @Override
        public final void onSuccess() {
            L.log(LongEncoder.encode(-20832762852600L));
            // load only posts the load task, so this returns at once.
            owner.load();
        }

        @Override
        public final void onError(VungleException exception) {
            // The exception may be null here; the retry below runs either way.
            if (exception != null) {
                exception.printStackTrace();
                L.log(LongEncoder.encode(-20914367231224L) + exception.getLocalizedMessage());
            }
            try {
                // The request goes back to the loader unchanged. An Exception from that call is
                // printed rather than thrown into the SDK callback.
                owner.loader.loadads(owner.request);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        @Override
        public final void onAutoCacheAdAvailable(String placementId) {
            // Only logged; an auto-cached placement does not change adLoaded or pendingAds.
            L.log(LongEncoder.encode(-20995971609848L) + placementId);
        }
    }

    /**
     * Handles a load result for one FullVungle and keeps all state on the owner.
     */
    public static final class VungleLoadListener implements LoadAdCallback {
        public final FullVungle owner;

        public VungleLoadListener(FullVungle vungle) {
            this.owner = vungle;
        }

        @Override
        public final void onAdLoad(String id) {
            L.log(LongEncoder.encode(-24307391395064L) + id);
            owner.startTime = System.currentTimeMillis();
            // The entry and flag are set before the destroyed check, so the onDestroy call below
            // finds the entry and keeps adLoaded true.
            pendingAds.put(owner.adid, owner);
            owner.adLoaded = true;
            // A result for a dead activity or destroyed helper is cached but not reported.
            if (owner.activity.isDestroyed() || owner.destroyed) {
                owner.onDestroy();
                L.log(LongEncoder.encode(-24384700806392L));
                return;
            }

            if (owner.request.getAdsCallback() != null) {
                owner.request.getAdsCallback().onAdLoadWithAdid(owner, null, owner.adsStatus, owner.senseName, owner.adid);
            }
        }

        @Override
        public final void onError(String id, VungleException exception) {
            L.log(LongEncoder.encode(-24449125315832L) + id + LongEncoder.encode(-24539319629048L) + exception.getLocalizedMessage());
            exception.printStackTrace();
            // Unlike the init error path, cleanup runs before the request returns to the loader,
            // and it clears adLoaded when no entry is cached.
            owner.onDestroy();
            try {
                owner.loader.loadads(owner.request);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }
}
