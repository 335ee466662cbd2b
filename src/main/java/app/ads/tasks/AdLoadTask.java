/*
 * Runs one deferred ad-loading action, picked by an integer type and applied to a payload object
 * cast to that type's class. Cases 0 and 1 only pass the payload to library methods. Cases 2, 3
 * and the default start a banner or native load. When the payload has no ad id, the request goes
 * back to the payload's own loader. Otherwise each case goes through its own SDK path: MobileFuse
 * with privacy preferences and lazy init, PlatformMessageCache, or a Smaato native request. The
 * type must match the payload's runtime class, or the cast in run throws ClassCastException.
 */
package app.ads.tasks;

import android.text.TextUtils;

import androidx.constraintlayout.core.AdDebugSwitch;

import com.github.dranorix.activity.SwitchActionDispatcher;
import com.inmobi.media.b0;
import com.mobilefuse.sdk.MobileFuse;
import com.mobilefuse.sdk.MobileFuseSettings;
import com.mobilefuse.sdk.omid.viewtree.ViewTreeInspector;
import com.mobilefuse.sdk.privacy.MobileFusePrivacyPreferences;
import com.telrovik.voice.day.all.platform.banner.BannerMobileFuse;
import com.telrovik.voice.day.all.platform.banner.BannerMobileFuseInitListener;
import com.telrovik.voice.day.all.platform.nativead.NativeCustom;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.api.StatisticsApi;
import com.telrovik.voice.day.all.statistics.platform.nativead.NativeSmaato;
import com.telrovik.voice.day.all.statistics.platform.nativead.NativeSmaatoAdListener;
import com.telrovik.voice.day.all.statistics.utils.L;
import com.smaato.sdk.core.lifecycle.Lifecycling;
import com.smaato.sdk.nativead.NativeAd;
import com.smaato.sdk.nativead.NativeAdRequest;

import ad.skip.AdState;

import ad.skip.AdController;

import platform.cache.PlatformMessageCache;

import app.service3.AdSettings;

import app.codec.LongEncoder;

import app.codec.StringDecoder;

import text.PrefixMatcher;

import app.ads.listeners.NativeMessageAction;

public final class AdLoadTask implements Runnable {
    /**
     * Values 0 to 3 select the named cases. Every other value, negatives included, falls to the
     * Smaato native path.
     */
    public final int type;
    /**
     * Held as Object and cast only inside run, so a mismatch with type surfaces when the task
     * runs, not when it is built.
     */
    public final Object payload;


    @Override // java.lang.Runnable
    public final void run() {
        Object payload = this.payload;
        // The type selects which deferred action runs on the payload.
        switch (this.type) {
            case 0:
                b0.a((b0) payload);
                return;
            case 1:
                ViewTreeInspector.OooO00o((ViewTreeInspector) payload);
                return;
            case 2:
                // Case 2 loads a MobileFuse banner.
                BannerMobileFuse bannerMobileFuse = (BannerMobileFuse) payload;
                // A null or empty ad id means this source cannot serve, so the banner's own
                // request is handed back to its loader.
                if (TextUtils.isEmpty(bannerMobileFuse.getAdid())) {
                    StringDecoder.decode(-110593602093654L);
                    AdController adController = AdState.Companion.getInstance().adController;
                    bannerMobileFuse.getLoader().loadAd(bannerMobileFuse.getRequest());
                    return;
                } else if (AdState.Companion.getInstance().adController == null) {
                    return;
                } else {
                    AdController adController2 = AdState.Companion.getInstance().adController;
                    // The controller is cast to AdSettings, so any controller reaching this branch
                    // must implement it. Test mode adds a decoded prefix to the ad id only when
                    // the id lacks it, so repeated runs do not stack the prefix.
                    if (((AdSettings) adController2).isTestAdEnabled()) {
                        MobileFuseSettings.setTestMode(true);
                        if (!PrefixMatcher.startsWith(bannerMobileFuse.getAdid(), StringDecoder.decode(-110726746079830L), false)) {
                            bannerMobileFuse.setAdid(StringDecoder.decode(-110752515883606L) + bannerMobileFuse.getAdid());
                        }
                    }
                    // Privacy preferences are applied before both the direct load and the init
                    // path, so each path sees the same settings.
                    MobileFusePrivacyPreferences build = new MobileFusePrivacyPreferences.Builder().setSubjectToCoppa(false).setUsPrivacyConsentString(StringDecoder.decode(-110778285687382L)).build();
                    MobileFuse.setPrivacyPreferences(build);
                    // sdkReady is a shared static flag: when it is set the banner loads at once.
                    // Otherwise MobileFuse.init is called with a BannerMobileFuseInitListener
                    // built from this banner.
                    if (AdState.sdkReady) {
                        bannerMobileFuse.loadBanner();
                        return;
                    }
                    MobileFuse.init(bannerMobileFuse.getActivity(), AdState.Companion.getInstance().adController != null ? "" : null, new BannerMobileFuseInitListener(bannerMobileFuse));
                    return;
                }
            case 3:
                // Case 3 loads a custom native ad, with the same empty-id fallback as case 2.
                NativeCustom nativeCustom = (NativeCustom) payload;
                if (TextUtils.isEmpty(nativeCustom.getAdid())) {
                    StringDecoder.decode(-24393608462934L);
                    AdController adController4 = AdState.Companion.getInstance().adController;
                    nativeCustom.getLoader().loadAd(nativeCustom.getRequest());
                    return;
                }
                // A single dispatcher instance is wrapped inside the NativeMessageAction and also
                // passed as the cache load's third argument.
                SwitchActionDispatcher switchActionDispatcher = new SwitchActionDispatcher(nativeCustom, 1);
                PlatformMessageCache.INSTANCE.load(nativeCustom.getAdid(), new NativeMessageAction(nativeCustom, switchActionDispatcher), switchActionDispatcher);
                return;
            default:
                // Default case: Smaato native. It returns without loading or falling back when no
                // StatisticsApi is registered.
                NativeSmaato nativeSmaato = (NativeSmaato) payload;
                StatisticsApi statisticsApi = StatManager.getInstance().getStatisticsApi();
                if (statisticsApi == null) {
                    return;
                }
                // The debug switch overwrites the ad id before the empty-id check, so that check
                // sees the replaced value.
                if (AdDebugSwitch.OooO0O0()) {
                    nativeSmaato.adid = LongEncoder.encode(-25535752041720L);
                }
                if (TextUtils.isEmpty(nativeSmaato.adid)) {
                    L.log(LongEncoder.encode(-25578701714680L));
                    nativeSmaato.loader.loadads(nativeSmaato.request);
                    return;
                }
                // The ad space id is the payload's ad id, and image assets are requested without
                // URLs (shouldReturnUrlsForImageAssets(false)).
                NativeAdRequest build2 = NativeAdRequest.builder().adSpaceId(nativeSmaato.adid).shouldReturnUrlsForImageAssets(false).build();
                // The load is bound to the payload's activity through Lifecycling.of, and results
                // go to a NativeSmaatoAdListener wrapping the same object.
                NativeAd.loadAd(Lifecycling.of(nativeSmaato.activity), build2, new NativeSmaatoAdListener(nativeSmaato));
                return;
        }
    }

    /**
     * Arguments come payload first, then type, which is the reverse of the field order.
     */
    public AdLoadTask(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }
}
