/*
 * Runs one of several deferred jobs, chosen by type, against target. Type 0 stops a LocalService,
 * and types 1 to 4 hand target to library or ad helpers. Every other type loads an InMobi rewarded
 * ad: it reuses a fresh, ready ad cached under the same id, otherwise evicts the stale entry and
 * builds a new one. It falls back to the request's loader when the id is empty, not numeric or
 * zero.
 */
package app.callbacks;

import android.app.Service;
import android.text.TextUtils;

import com.common.livelibs.services.LocalService;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.media.eb;
import com.mobilefuse.sdk.AdRendererContainer;
import com.mobilefuse.sdk.internal.AdRefresher;
import com.telrovik.voice.day.all.platform.full.FullAdmob;
import com.telrovik.voice.day.all.platform.rewarded.RewardedInmobi;

import java.util.Date;
import java.util.LinkedHashMap;

import ad.skip.AdState;

import ad.skip.AdController;

import ads.tracking.AdLoadListener;

import kotlin.jvm.internal.Intrinsics;

import app.codec.StringDecoder;

// Shared runnable whose behaviour is chosen by the type passed to the constructor.
public final class RunnableTask implements Runnable {
    public final int type;
    public final Object target;

    public RunnableTask( Object obj, int i) {
        this.type = i;
        this.target = obj;
    }


    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // ActionDispatcher's type 0 posts this one second after setting syncDisabled, so
                // the service stops on the main thread.
                Service service = (LocalService) target;
                int i = LocalService.initialJobId;
                service.stopSelf();
                return;
            case 1:
                eb.b((eb) target);
                return;
            case 2:
                AdRendererContainer.OooO00o((AdRendererContainer) target);
                return;
            case 3:
                AdRefresher.OooO00o((AdRefresher) target);
                return;
            case 4:
                FullAdmob.loadAd((FullAdmob) target);
                return;
            default:
                RewardedInmobi rewardedInmobi = (RewardedInmobi) target;
                LinkedHashMap linkedHashMap = RewardedInmobi.cache;
                Intrinsics.checkNotNull(rewardedInmobi, StringDecoder.decode(-80760759255638L));
                // Without an ad id there is nothing to look up or create, so the request goes
                // straight to the loader.
                if (TextUtils.isEmpty(rewardedInmobi.getAdid())) {
                    StringDecoder.decode(-80790824026710L);
                    AdController adController = AdState.Companion.getInstance().adController;
                    rewardedInmobi.getLoader().loadAd(rewardedInmobi.getRequest());
                    return;
                }
                // The cache is keyed by ad id.
                RewardedInmobi rewardedInmobi2 = (RewardedInmobi) RewardedInmobi.cache.get(rewardedInmobi.getAdid());
                if (rewardedInmobi2 != null) {
                    // A cached ad is reused while it is younger than 30 minutes and ready.
                    if (System.currentTimeMillis() - rewardedInmobi2.getLoadTime() < 1800000 && rewardedInmobi2.inmobiRewardedAd != null && rewardedInmobi2.inmobiRewardedAd.isReady()) {
                        // The cached ad takes over the current request's activity, page, status,
                        // loader and request, and the listener is then told with the cached
                        // instance, not the new one.
                        rewardedInmobi2.setActivity(rewardedInmobi.getActivity());
                        rewardedInmobi2.setPage(rewardedInmobi.getPage());
                        rewardedInmobi2.setAdsStatus(rewardedInmobi.getAdsStatus());
                        rewardedInmobi2.setLoader(rewardedInmobi.getLoader());
                        rewardedInmobi2.setRequest(rewardedInmobi.getRequest());
                        StringDecoder.decode(-80915378078294L);
                        new Date(rewardedInmobi2.getLoadTime()).toString();
                        AdController adController2 = AdState.Companion.getInstance().adController;
                        AdLoadListener adListener = rewardedInmobi.getRequest().loader;
                        // With no listener the reuse happens silently.
                        if (adListener != null) {
                            rewardedInmobi.getAdsStatus();
                            rewardedInmobi.getPage();
                            rewardedInmobi.getAdid();
                            adListener.onAdRendered(rewardedInmobi2, null);
                            return;
                        }
                        return;
                    }
                    // A too-old or not-ready entry is dropped and the code falls through to a
                    // fresh load; for example, an ad loaded 31 minutes ago is past the 1800000 ms
                    // limit.
                    StringDecoder.decode(-81065701933654L);
                    AdController adController3 = AdState.Companion.getInstance().adController;
                    RewardedInmobi.cache.remove(rewardedInmobi.getAdid());
                }
                long j = 0;
                try {
                    // A non-numeric id leaves j at 0, so it takes the same loader path as an id of
                    // 0.
                    j = Long.parseLong(rewardedInmobi.getAdid());
                } catch (Exception e) {
                }
                // With id 0 the loader is asked to load the request instead.
                if (j == 0) {
                    try {
                        rewardedInmobi.getLoader().loadAd(rewardedInmobi.getRequest());
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    return;
                }
                // The new ad gets the parsed placement id and a listener bound to this ad, and the
                // timeout is started before the load is requested.
                rewardedInmobi.inmobiRewardedAd = new InMobiInterstitial(rewardedInmobi.getActivity(), j, new RewardedInmobi.RewardedAdListener(rewardedInmobi));
                rewardedInmobi.startTimeout();
                InMobiInterstitial inMobiInterstitial = rewardedInmobi.inmobiRewardedAd;
                if (inMobiInterstitial != null) {
                    inMobiInterstitial.load();
                    return;
                }
                return;
        }
    }
}
