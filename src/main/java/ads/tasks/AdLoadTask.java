/*
 * Runs one deferred ad-loading step chosen by kind. Kinds 0 to 2 forward target to a single static
 * call, kind 3 loads an AdColony interstitial and every higher kind loads a MAX interstitial. Both
 * interstitial paths hand the request back to the loader when they lack what they need. Otherwise
 * they configure the SDK and look for a cached ad under the same id. An ad that is under 30
 * minutes old and still showable is reused. An unusable one is dropped before a fresh request is
 * made.
 */
package ads.tasks;

import android.text.TextUtils;
import android.webkit.WebView;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.inmobi.ads.controllers.e;
import com.inmobi.media.h2$b$a;
import com.mobilefuse.sdk.AdRendererContainer;
import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.platform.full.FullAdcolony;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.platform.full.FullMax;
import com.telrovik.voice.day.all.statistics.platform.full.MaxListener;
import com.telrovik.voice.day.all.statistics.utils.L;

import java.util.Date;
import java.util.Objects;

import ad.skip.AdController;
import ad.skip.AdState;

import app.codec.StringDecoder;
import app.codec.TextDecoder;

import app.callbacks.RevenueAction;

import ads.tracking.AdLoadListener;

import kotlin.jvm.internal.Intrinsics;

public final class AdLoadTask implements Runnable {
    /**
     * Selects the branch in run: 3 means target is a FullAdcolony, and any value above 3 means it
     * is a FullMax.
     */
    public final int kind;
    public final Object target;

    public AdLoadTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                e.OooOO0o((e) target);
                break;
            case 1:
                h2$b$a.a((WebView) target);
                break;
            case 2:
                AdRendererContainer.OooO00o((AdRendererContainer) target);
                break;
            case 3: { // AdColony interstitial: reuse a cached ad if still valid, otherwise request one
                FullAdcolony adcolony2 = (FullAdcolony) target;
                Intrinsics.checkNotNull(adcolony2, StringDecoder.decode(-21872462660182L));
                // With no ad id there is nothing to request from AdColony, so the request goes
                // straight to the loader and nothing is configured or cached.
                if (TextUtils.isEmpty(adcolony2.getAdid())) {
                    StringDecoder.decode(-21902527431254L);
                    AdController adController = AdState.Companion.getInstance().adController;
                    adcolony2.getLoader().loadAd(adcolony2.getRequest());
                } else {
                    // Options and configure run on every call that has a non-empty id. An
                    // exception here is only printed, so the cache lookup and the request below
                    // still happen.
                    try {
                        AdColonyAppOptions appOptions = new AdColonyAppOptions();
                        appOptions.setPrivacyFrameworkRequired(StringDecoder.decode(-22018491548246L), false);
                        AdColony.setAppOptions(appOptions);
                        AdState.Companion companion = AdState.Companion;
                        // The context and app id depend on whether the shared AdState instance
                        // holds an adController. If it does, App.sInstance and the literal id are
                        // passed; otherwise a null context and the decoded id are passed.
                        AdColony.configure(companion.getInstance().adController != null ? App.sInstance : null,
                                companion.getInstance().adController != null ? "YOUR_ADCOLONY_APP_ID"
                                : StringDecoder.decode(-22044261352022L));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    FullAdcolony f = (FullAdcolony) FullAdcolony.cache.get(adcolony2.getAdid());
                    if (f != null) {
                        // cached ads are reused for up to 30 minutes
                        if (System.currentTimeMillis() - f.getLoadTime() < 1800000L) {
                            AdColonyInterstitial interstitial = f.interstitial;
                            if (interstitial != null && !interstitial.isExpired()) {
                                // The cached ad takes over the caller's activity, page, status,
                                // loader and request, so later use of it sees the current caller's
                                // values instead of those of whoever loaded it.
                                f.setActivity(adcolony2.getActivity());
                                f.setPage(adcolony2.getPage());
                                f.setAdsStatus(adcolony2.getAdsStatus());
                                f.setLoader(adcolony2.getLoader());
                                f.setRequest(adcolony2.getRequest());
                                StringDecoder.decode(-22048556319318L);
                                new Date(f.getLoadTime()).toString();
                                AdController adController = AdState.Companion.getInstance().adController;
                                AdLoadListener adsCallback = adcolony2.getRequest().loader;
                                if (adsCallback != null) {
                                    adcolony2.getAdsStatus();
                                    adcolony2.getPage();
                                    adcolony2.getAdid();
                                    // The reused ad is reported as rendered with a null second
                                    // argument. If the request has no callback, nothing is
                                    // reported, but the method still returns without making a new
                                    // request.
                                    adsCallback.onAdRendered(f, null);
                                }
                                return;
                            }
                        }
                        StringDecoder.decode(-22190290240086L);
                        AdController adController = AdState.Companion.getInstance().adController;
                        // Reached when the entry is too old or its interstitial is null or
                        // expired. Removing it lets the request below replace it.
                        FullAdcolony.cache.remove(adcolony2.getAdid());
                    }
                    // The timeout starts before the listener is built and the request is made.
                    adcolony2.startTimeout();
                    // The outer catch covers a failure to build the listener, which is only
                    // printed. The inner catch covers the request itself and falls back to the
                    // loader.
                    try {
                        FullAdcolony.AdcolonyListener listener = new FullAdcolony.AdcolonyListener(adcolony2);
                        try {
                            AdColony.requestInterstitial(adcolony2.getAdid(), listener);
                        } catch (Exception e2) {
                            adcolony2.getLoader().loadAd(adcolony2.getRequest());
                            e2.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            default: { // MAX interstitial: reuse a cached ad if still valid, otherwise load one
                FullMax max = (FullMax) target;
                Objects.requireNonNull(max);
                // Without a statistics API nothing is loaded and no callback fires, so the caller
                // gets no result for this request.
                if (StatManager.getInstance().getStatisticsApi() != null) {
                    if (TextUtils.isEmpty(max.adid)) {
                        L.log(TextDecoder.decode(-21927979513080L));
                        max.loader.loadads(max.request);
                    } else if (max.activity == null) {
                        max.loader.loadads(max.request);
                    } else {
                        try {
                            AppLovinSdk appLovinSdk = AppLovinSdk.getInstance(max.loader.getContext());
                            appLovinSdk.setMediationProvider(TextDecoder.decode(-22022468793592L));
                            AppLovinSdk.initializeSdk(max.loader.getContext(), androidx.constraintlayout.core.state.AppLovinSdkInitListener.OooO0o);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Uses the same cache scheme as the AdColony branch, keyed by ad id in
                        // FullMax.loadedAds. Here isReady takes the place of the expiry check.
                        FullMax fullMax = (FullMax) FullMax.loadedAds.get(max.adid);
                        if (fullMax != null) {
                            // cached ads are reused for up to 30 minutes
                            if (System.currentTimeMillis() - fullMax.loadStartTime < 1800000L) {
                                MaxInterstitialAd ad = fullMax.interstitialAd;
                                if (ad != null && ad.isReady()) {
                                    fullMax.activity = max.activity;
                                    fullMax.senseName = max.senseName;
                                    fullMax.adsStatus = max.adsStatus;
                                    fullMax.loader = max.loader;
                                    fullMax.request = max.request;
                                    L.log(TextDecoder.decode(-22039648662776L) + new Date(fullMax.loadStartTime));
                                    if (max.request.getAdsCallback() != null) {
                                        // The cached ad, now carrying the caller's activity,
                                        // senseName, status, loader and request, is reported
                                        // through onAdLoadWithAdid with a null second argument.
                                        max.request.getAdsCallback()
                                                .onAdLoadWithAdid(fullMax, null, max.adsStatus, max.senseName, max.adid);
                                    }
                                    return;
                                }
                            }
                            L.log(TextDecoder.decode(-22159907747064L));
                            // Drops an entry that is older than 30 minutes or whose ad is null or
                            // not ready, so the new load below replaces it.
                            FullMax.loadedAds.remove(max.adid);
                        }
                        try {
                            MaxInterstitialAd ad = max.interstitialAd = new MaxInterstitialAd(max.adid, max.activity);
                            MaxListener listener = new MaxListener(max);
                            ad.setRevenueListener(new RevenueAction(max, 1));
                            max.interstitialAd.setListener(listener);
                            try {
                                // The time is recorded before the request, so any cache age later
                                // computed from loadStartTime counts from the start of loading.
                                max.loadStartTime = System.currentTimeMillis();
                                StatManager.getInstance().getStatisticsApi()
                                        .saveLog(TextDecoder.decode(-22228627223800L), max.senseName,
                                        TextDecoder.decode(-22254397027576L));
                                max.interstitialAd.loadAd();
                            } catch (Exception e2) {
                                // A failure in logging or in starting the load is reported through
                                // the same listener as a load failure with a null error, so the
                                // caller still hears back.
                                listener.onAdLoadFailed(max.adid, null);
                                e2.printStackTrace();
                            }
                        } catch (Exception e2) {
                            // If building the ad or the listener throws, the error is only printed
                            // and no callback fires.
                            e2.printStackTrace();
                        }
                    }
                }
                return;
            }
        }
    }
}
