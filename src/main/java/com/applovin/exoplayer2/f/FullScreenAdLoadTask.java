package com.applovin.exoplayer2.f;

import app.tasks2.LoadTask;

import android.media.MediaCodec;
import android.text.TextUtils;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.telrovik.voice.day.all.platform.full.FullCustom;
import com.telrovik.voice.day.all.platform.rewarded.RewardedListener;
import com.telrovik.voice.day.all.platform.rewarded.RewardedMax;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.platform.full.FullMintegral;
import com.telrovik.voice.day.all.statistics.platform.full.MintegralVideoListener;
import com.telrovik.voice.day.all.statistics.utils.L;
import com.smaato.sdk.banner.widget.BannerView;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Objects;

import ad.skip.AdController;
import ad.skip.AdState;

import platform.cache.PlatformMessageCache;

import ads.tracking.AdLoadListener;

import app.codec.LongEncoder;
import app.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import callback.AdLoadCallback;

import app.metrics.RewardedAdRevenueHandler;

/**
 * Runs one of several deferred actions on a captured object, picked by the type code given at
 * construction.
 */
public final class FullScreenAdLoadTask implements Runnable {
    public final Object OooO0o;
    public final int OooO00o;

    /**
     * The target must be of the class that the chosen type case casts to, or run throws
     * ClassCastException.
     */
    public FullScreenAdLoadTask(Object target, int type) {
        this.OooO00o = type;
        this.OooO0o = target;
    }

    @Override
    public final void run() {
        // Each case runs one deferred action on the captured object.
        switch (this.OooO00o) {
            // Type 0 starts a MediaCodec when run.
            case 0:
                MediaCodec mediaCodec = (MediaCodec) this.OooO0o;
                mediaCodec.start();
                return;
            // Type 1 loads a FullCustom ad. An empty ad id skips this ad and hands the request to
            // the loader's next entry.
            case 1:
                FullCustom fullCustom = (FullCustom) this.OooO0o;
                Intrinsics.checkNotNull(fullCustom, StringDecoder.decode(-17581790331478L));
                if (TextUtils.isEmpty(fullCustom.getAdid())) {
                    StringDecoder.decode(-17611855102550L);
                    AdController adController = AdState.companion.getInstance().adController;
                    fullCustom.getLoader().loadAd(fullCustom.getRequest());
                    return;
                }
                // The same LoadTask goes to the cache load and into the callback.
                LoadTask loadTask = new LoadTask(fullCustom, 1);
                PlatformMessageCache platformMessageCache = PlatformMessageCache.INSTANCE;
                String adid = fullCustom.getAdid();
                AdLoadCallback adLoadCallback = new AdLoadCallback(fullCustom, loadTask);
                platformMessageCache.load(adid, adLoadCallback, loadTask);
                return;
            // Type 2 loads a rewarded ad through the AppLovin SDK, reusing a cached instance when
            // possible.
            case 2:
                RewardedMax rewardedMax = (RewardedMax) this.OooO0o;
                LinkedHashMap linkedHashMap = RewardedMax.cache;
                Intrinsics.checkNotNull(rewardedMax, StringDecoder.decode(-86945512161878L));
                if (TextUtils.isEmpty(rewardedMax.getAdid())) {
                    StringDecoder.decode(-86975576932950L);
                    AdController adController2 = AdState.companion.getInstance().adController;
                    rewardedMax.getLoader().loadAd(rewardedMax.getRequest());
                    return;
                }
                // SDK setup failures are only printed, so loading still goes on.
                try {
                    AppLovinSdk.getInstance(rewardedMax.getActivity()).setMediationProvider(StringDecoder.decode(-87087246082646L));
                    AppLovinSdk.initializeSdk(rewardedMax.getActivity(), androidx.constraintlayout.core.state.AppLovinSdkInitListener.OooO0o);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reuse a cached ad that is still ready and was loaded less than 30 minutes ago.
                RewardedMax rewardedMax2 = (RewardedMax) RewardedMax.cache.get(rewardedMax.getAdid());
                if (rewardedMax2 != null) {
                    // 1800000 ms is 30 minutes. An ad loaded 29 minutes ago is reused, and one
                    // loaded 31 minutes ago is evicted.
                    if (System.currentTimeMillis() - rewardedMax2.getLoadTime() < 1800000) {
                        MaxRewardedAd maxRewardedAd = rewardedMax2.rewardedAd;
                        if (maxRewardedAd != null && maxRewardedAd.isReady()) {
                            // The cached ad takes over the current request's activity, page,
                            // status, loader and request, so later callbacks reach the new caller.
                            rewardedMax2.setActivity(rewardedMax.getActivity());
                            rewardedMax2.setPage(rewardedMax.getPage());
                            rewardedMax2.setAdsStatus(rewardedMax.getAdsStatus());
                            rewardedMax2.setLoader(rewardedMax.getLoader());
                            rewardedMax2.setRequest(rewardedMax.getRequest());
                            StringDecoder.decode(-87104425951830L);
                            String date = new Date(rewardedMax2.getLoadTime()).toString();
                            AdController adController3 = AdState.companion.getInstance().adController;
                            AdLoadListener adListener2 = rewardedMax.getRequest().loader;
                            if (adListener2 != null) {
                                rewardedMax.getAdsStatus();
                                rewardedMax.getPage();
                                rewardedMax.getAdid();
                                // The cached ad is reported as rendered right away, with no new
                                // network load.
                                adListener2.onAdRendered(rewardedMax2, null);
                            }
                            return;
                        }
                    }
                    // Reached when the cached entry is stale or not ready. It is removed so a
                    // fresh ad replaces it.
                    StringDecoder.decode(-87241864905302L);
                    AdController adController4 = AdState.companion.getInstance().adController;
                    RewardedMax.cache.remove(rewardedMax.getAdid());
                }
                RewardedListener rewardedListener = new RewardedListener(rewardedMax);
                // A new load starts only if this instance has no ad yet. Otherwise run returns
                // without loading.
                if (rewardedMax.rewardedAd == null) {
                    MaxRewardedAd maxRewardedAd2 = MaxRewardedAd.getInstance(rewardedMax.getAdid(), rewardedMax.getActivity());
                    rewardedMax.rewardedAd = maxRewardedAd2;
                    if (maxRewardedAd2 != null) {
                        maxRewardedAd2.setListener(rewardedListener);
                    }
                    MaxRewardedAd maxRewardedAd3 = rewardedMax.rewardedAd;
                    if (maxRewardedAd3 != null) {
                        maxRewardedAd3.setRevenueListener(new RewardedAdRevenueHandler(rewardedMax));
                    }
                    try {
                        rewardedMax.onLoadStart();
                        MaxRewardedAd maxRewardedAd4 = rewardedMax.rewardedAd;
                        if (maxRewardedAd4 != null) {
                            maxRewardedAd4.loadAd();
                        }
                    } catch (Exception e2) {
                        // A thrown load is turned into a load-failed callback, so listeners still
                        // get a result.
                        rewardedListener.onAdLoadFailed(rewardedMax.getAdid(), null);
                        e2.printStackTrace();
                    }
                }
                return;
            // Type 3 loads a Mintegral interstitial, but only once the statistics API exists.
            // Otherwise nothing happens.
            case 3:
                FullMintegral fullMintegral = (FullMintegral) this.OooO0o;
                Objects.requireNonNull(fullMintegral);
                if (StatManager.getInstance().getStatisticsApi() != null) {
                    // A missing unit id or activity hands the request back to the listener without
                    // loading.
                    if (TextUtils.isEmpty(fullMintegral.adid)) {
                        L.log(LongEncoder.encode(-20343136580856L));
                        fullMintegral.loader.loadads(fullMintegral.request);
                        return;
                    } else if (fullMintegral.activity == null) {
                        fullMintegral.loader.loadads(fullMintegral.request);
                        return;
                    } else {
                        try {
                            MBNewInterstitialHandler interstitialHandler = new MBNewInterstitialHandler(LongEncoder.encode(-20463395665144L), fullMintegral.adid);
                            fullMintegral.interstitialHandler = interstitialHandler;
                            interstitialHandler.setInterstitialVideoListener(new MintegralVideoListener(fullMintegral));
                            fullMintegral.interstitialHandler.load();
                            return;
                        } catch (Exception e3) {
                            e3.printStackTrace();
                            return;
                        }
                    }
                } else {
                    return;
                }
            // Any other type code treats the target as a BannerView and clears its children.
            default:
                ((BannerView) this.OooO0o).removeAllViews();
                return;
        }
    }
}
