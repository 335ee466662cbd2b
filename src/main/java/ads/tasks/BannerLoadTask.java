/*
 * Runs one deferred banner or interstitial step chosen by kind. Kind 3 requests an AdColony view
 * ad. Kind 4 loads a Smaato interstitial, reusing a cached ad for the same id when it is under 30
 * minutes old and still presentable. The other kinds forward target to a single static call or set
 * a flag.
 */
package ads.tasks;

import android.text.TextUtils;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdSize;
import com.adcolony.sdk.AdColonyAppOptions;
import com.inmobi.ads.controllers.e;
import com.ironsource.ld;
import com.mobilefuse.sdk.mraid.MraidAdRenderer;
import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.platform.banner.BannerAdcolony;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.platform.full.FullSmaato;
import com.telrovik.voice.day.all.statistics.utils.L;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.interstitial.Interstitial;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdImpl;

import java.util.Date;
import java.util.Objects;

import ad.skip.AdController;
import ad.skip.AdState;

import app.codec.StringDecoder;
import app.codec.TextDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class BannerLoadTask implements Runnable {
    public final int kind;
    public final Object target;

    public BannerLoadTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                e.OooOO0O((e) target);
                break;
            case 1:
                ld source = (ld) target;
                Intrinsics.checkNotNull(source, "this$0");
                // This branch only sets OooO0o to true; the check above throws first if target is
                // null.
                source.OooO0o = true;
                break;
            case 2:
                MraidAdRenderer.OooO0oo((MraidAdRenderer) target);
                break;
            case 3: // adcolony post to load
                BannerAdcolony adcolony1 = (BannerAdcolony) target;
                Intrinsics.checkNotNull(adcolony1, StringDecoder.decode(-100891270971990L));
                // With no ad id, the request goes straight back to the loader and SDK setup is
                // skipped.
                if (TextUtils.isEmpty(adcolony1.getAdid())) {
                    StringDecoder.decode(-100921335743062L);
                    AdController adController = AdState.Companion.getInstance().adController;
                    adcolony1.getLoader().loadAd(adcolony1.getRequest());
                } else {
                    try {
                        AdColonyAppOptions appOptions = new AdColonyAppOptions();
                        // Unlike the interstitial path in AdLoadTask, the privacy framework flag
                        // is passed as true here.
                        appOptions.setPrivacyFrameworkRequired(StringDecoder.decode(-101045889794646L), true);
                        AdColony.setAppOptions(appOptions);
                        AdState.Companion companion = AdState.Companion;
                        // As in AdLoadTask, the context and app id depend on whether AdState holds
                        // an adController. A configure failure is printed, and the view request
                        // still goes out.
                        AdColony.configure(companion.getInstance().adController != null ? App.sInstance : null,
                                companion.getInstance().adController != null ? "YOUR_ADCOLONY_APP_ID"
                                : StringDecoder.decode(-101071659598422L));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    BannerAdcolony.BannerAdcolonyListener listener = new BannerAdcolony.BannerAdcolonyListener(adcolony1);
                    // There is no cache or timeout here: each call makes a new request, sized as a
                    // banner when isBanner() is true and as a medium rectangle otherwise.
                    AdColony.requestAdView(adcolony1.getAdid(), listener, adcolony1.isBanner() ? AdColonyAdSize.BANNER : AdColonyAdSize.MEDIUM_RECTANGLE);
                }
                break;
            case 4: { // smaato post to load, reusing a cached ad if still valid
                FullSmaato s1 = (FullSmaato) target;
                Objects.requireNonNull(s1);
                // With no statistics API the branch does nothing and no callback fires.
                if (StatManager.getInstance().getStatisticsApi() != null) {
                    if (TextUtils.isEmpty(s1.adid)) {
                        L.log(TextDecoder.decode(-23985268847864L));
                        s1.loader.loadads(s1.request);
                    } else if (s1.activity == null) {
                        s1.loader.loadads(s1.request);
                    } else {
                        FullSmaato s = (FullSmaato) FullSmaato.pendingAds.get(s1.adid);
                        if (s != null) {
                            // cached ads are reused for up to 30 minutes
                            if (System.currentTimeMillis() - s.startTime < 1800000L) {
                                InterstitialAd ad = s.interstitialAd;
                                if (ad != null && ad.isAvailableForPresentation()) {
                                    // The cached ad takes the caller's activity, senseName,
                                    // status, loader and request, so later use of it sees the
                                    // current caller's values.
                                    s.activity = s1.activity;
                                    s.senseName = s1.senseName;
                                    s.adsStatus = s1.adsStatus;
                                    s.loader = s1.loader;
                                    s.request = s1.request;
                                    L.log(TextDecoder.decode(-24092643030264L) + new Date(s.startTime));
                                    if (s1.request.getAdsCallback() != null) {
                                        // The reused ad is reported as loaded with a null second
                                        // argument, and no new request is made.
                                        s1.request.getAdsCallback()
                                                .onAdLoadWithAdid(s, null, s1.adsStatus, s1.senseName, s1.adid);
                                    }
                                    return;
                                }
                            }
                            L.log(TextDecoder.decode(-24225787016440L));
                            // Reached for an entry that is too old or not presentable. Removing it
                            // lets the new load below take its place.
                            FullSmaato.pendingAds.remove(s1.adid);
                        }
                        try {
                            // A failure to start the load is only printed and the listener is not
                            // told, so no callback follows.
                            Interstitial.loadAd(s1.adid, new FullSmaato.SmaatoEventListener(s1));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            }
            case 5:
                BannerView.OooO0OO((BannerView) target);
                break;
            default:
                InterstitialCsmAdImpl.OooO00o((InterstitialCsmAdImpl) target);
                break;
        }
    }
}
