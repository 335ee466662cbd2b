package com.google.firebase.messaging;

import android.text.TextUtils;

import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.s0;
import com.mobilefuse.sdk.AdmCacheMonitor;
import com.mobilefuse.sdk.MobileFuse;
import com.mobilefuse.sdk.MobileFuseSettings;
import com.mobilefuse.sdk.mraid.MraidAdRenderer;
import com.mobilefuse.sdk.privacy.MobileFusePrivacyPreferences;
import com.telrovik.voice.day.all.platform.banner.BannerInmobi;
import com.telrovik.voice.day.all.platform.full.FullMobileFuse;
import com.telrovik.voice.day.all.statistics.utils.AppConfig;
import app.codec.StringDecoder;
import ad.skip.AdController;
import ad.skip.AdState;
import app.service3.AdSettings;
import ads.tracking.AdDisplayHelper;
import text.PrefixMatcher;

import java.util.LinkedHashMap;

/**
 * Runnable that picks its work from OooO00o. OooO0o must be of the type that the matching case
 * casts to, or run throws ClassCastException.
 */
public final class InMobiMobileFuseTask implements Runnable {
    public final int OooO00o;
    public final Object OooO0o;

    public InMobiMobileFuseTask(Object target, int type) {
        this.OooO00o = type;
        this.OooO0o = target;
    }

    @Override // java.lang.Runnable
    public void run() {
        switch (this.OooO00o) {

            // Case 0 does nothing unless OooO0oO.OooO0O0() returns true.
            case 0:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.OooO0o;
                if (firebaseMessaging.OooO0oO.OooO0O0()) {
                    firebaseMessaging.OooO0oO();
                    return;
                }
                return;

            case 1:
                s0.a((s0) this.OooO0o);
                return;

            case 2:
                AdmCacheMonitor.OooO0OO((AdmCacheMonitor) this.OooO0o);
                return;

            case 3:
                MraidAdRenderer.OooO00o((MraidAdRenderer) this.OooO0o);
                return;

            case 4:
                BannerInmobi bannerInmobi = (BannerInmobi) this.OooO0o;
                StringDecoder.decode(-106277159961174L);
                // A null or empty id skips building a banner and goes straight to the fallback
                // loader.
                if (TextUtils.isEmpty(bannerInmobi.getAdid())) {
                    StringDecoder.decode(-106307224732246L);
                    AdController emptyIdController = AdState.companion.getInstance().adController;
                    bannerInmobi.getLoader().loadAd(bannerInmobi.getRequest());
                    return;
                }
                long placementId;
                try {
                    placementId = Long.parseLong(bannerInmobi.getAdid());
                } catch (Exception e) {
                    placementId = 0;
                }
                // An id that is not a number is also handed to the fallback loader
                if (placementId == 0) {
                    try {
                        bannerInmobi.getLoader().loadAd(bannerInmobi.getRequest());
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    return;
                }
                bannerInmobi.setImobiBannerView(new InMobiBanner(bannerInmobi.getActivity(), placementId));
                bannerInmobi.getImobiBannerView().setListener(new BannerInmobi.BannerAdListener(bannerInmobi));
                StringDecoder.decode(-106427483816534L);
                AdState.Companion companion2 = AdState.companion;
                AdController bannerController = companion2.getInstance().adController;
                // A banner is 320x50 dp and anything else is 320x250 dp. dpToPx converts these to
                // pixels for the activity's screen density.
                if (bannerInmobi.isBanner()) {
                    InMobiBanner inMobiBanner = bannerInmobi.getImobiBannerView();
                    inMobiBanner.setBannerSize(AdDisplayHelper.dpToPx(bannerInmobi.getActivity(), 320), AdDisplayHelper.dpToPx(bannerInmobi.getActivity(), 50));
                } else {
                    InMobiBanner inMobiBanner2 = bannerInmobi.getImobiBannerView();
                    inMobiBanner2.setBannerSize(AdDisplayHelper.dpToPx(bannerInmobi.getActivity(), 320), AdDisplayHelper.dpToPx(bannerInmobi.getActivity(), 250));
                }
                InMobiBanner inMobiBanner3 = bannerInmobi.getImobiBannerView();
                inMobiBanner3.load();
                bannerInmobi.setFinishLoad(false);
                bannerInmobi.setFirstShow(false);
                // A delayed reload is posted only when a controller exists and
                // AppConfig.loadDelayMs is positive. Otherwise this load is the last one.
                if (companion2.getInstance().adController == null || AppConfig.loadDelayMs <= 0) {
                    return;
                }
                companion2.getInstance().mainHandler.postDelayed(bannerInmobi::load, AppConfig.loadDelayMs);
                return;

            default:
                FullMobileFuse fullMobileFuse = (FullMobileFuse) this.OooO0o;
                LinkedHashMap linkedHashMap = FullMobileFuse.cache;
                StringDecoder.decode(-16576767984214L);
                if (TextUtils.isEmpty(fullMobileFuse.getAdid())) {
                    StringDecoder.decode(-16606832755286L);
                    AdController emptyAdidController = AdState.companion.getInstance().adController;
                    fullMobileFuse.getLoader().loadAd(fullMobileFuse.getRequest());
                    return;
                }
                AdState.Companion companion = AdState.companion;
                // With no controller nothing is loaded here, not even the fallback.
                if (companion.getInstance().adController == null) {
                    return;
                }
                AdController adController = companion.getInstance().adController;
                boolean testAdEnabled = ((AdSettings) adController).isTestAdEnabled();
                String initKey = null;
                if (testAdEnabled) {
                    MobileFuseSettings.setTestMode(true);
                    String adid = fullMobileFuse.getAdid();
                    // The prefix is added only when the id lacks it, so running this again does
                    // not stack it.
                    if (!PrefixMatcher.startsWith(adid, StringDecoder.decode(-16731386806870L), false)) {
                        fullMobileFuse.setAdid(StringDecoder.decode(-16757156610646L) + fullMobileFuse.getAdid());
                    }
                }
                MobileFuse.setPrivacyPreferences(new MobileFusePrivacyPreferences.Builder().setSubjectToCoppa(false).setUsPrivacyConsentString(StringDecoder.decode(-16782926414422L)).build());
                // When the SDK is already initialised, init is skipped and the ad is loaded or
                // reused at once. Otherwise InitListener carries on after init.
                if (AdState.sdkReady) {
                    fullMobileFuse.loadOrReuse();
                    return;
                }
                // initKey is never assigned, so the key is "" when a controller exists and null
                // otherwise.
                MobileFuse.init(fullMobileFuse.getActivity(), companion.getInstance().adController != null ? "" : initKey, new FullMobileFuse.InitListener(fullMobileFuse));
                return;
        }
    }
}
