package com.applovin.exoplayer2.ui;

import android.text.TextUtils;

import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.api.StatisticsApi;
import com.telrovik.voice.day.all.statistics.platform.full.FullVungle;
import com.vungle.warren.Vungle;

/**
 * Posted tasks; kind picks the job. Kind 6 loads a statistics FullVungle interstitial: with no ad
 * id the loader moves on, an ad still cached for the id is handed over at once, an initialised
 * SDK loads, and otherwise the SDK is initialised first (its listener posts this task again).
 * Kind 1 is the keep-alive sync service's player completion, which needs no further work: the
 * service runs until its own stop request.
 */
public final class FullVungleLoadTask implements Runnable {
    public final Object target;
    public final int kind;

    public FullVungleLoadTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6:
                loadVungle((FullVungle) target);
                return;
            default:
                return;
        }
    }

    private static void loadVungle(FullVungle vungle) {
        StatisticsApi api = StatManager.getInstance().getStatisticsApi();
        // Without a statistics API nothing loads and the loader is not advanced.
        if (api == null) {
            return;
        }
        if (TextUtils.isEmpty(vungle.adid)) {
            vungle.loader.loadads(vungle.request);
            return;
        }
        // An ad already loaded for this id is reported to the current request without a new load.
        FullVungle cached = (FullVungle) FullVungle.pendingAds.get(vungle.adid);
        if (cached != null && cached.adLoaded && Vungle.canPlayAd(vungle.adid)) {
            vungle.adLoaded = true;
            if (vungle.request.getAdsCallback() != null) {
                vungle.request.getAdsCallback().onAdLoadWithAdid(vungle, null, vungle.adsStatus, vungle.senseName, vungle.adid);
            }
            return;
        }
        try {
            if (Vungle.isInitialized()) {
                Vungle.loadAd(vungle.adid, new FullVungle.VungleLoadListener(vungle));
            } else {
                Vungle.init(api.getVungleAppId(), vungle.loader.getContext(), new FullVungle.VungleInitListener(vungle));
            }
        } catch (Exception e) {
            e.printStackTrace();
            vungle.loader.loadads(vungle.request);
        }
    }
}
