/*
 * Runs one of nine deferred actions, picked by the task id given at construction, against one
 * target stored untyped. Ids 0, 1, 2, 6 and 7, and any id not matched, hand the target to a static
 * routine of an ad library class. Id 3 either posts an effect event or records a shown time. Id 4
 * prepares and loads a MobileFuse native ad, and id 5 builds and loads an AppLovin MAX banner or
 * MREC. Each branch casts the target, so a target of the wrong class throws ClassCastException
 * only when run executes.
 */
package app.ads.tasks;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.github.dranorix.activity.SwitchCallbackDispatcher;
import com.github.dranorix.events.EffectChooseEvent;
import com.inmobi.media.d6;
import com.inmobi.media.n4;
import com.inmobi.media.w7;
import com.mobilefuse.sdk.MobileFuse;
import com.mobilefuse.sdk.MobileFuseSettings;
import com.mobilefuse.sdk.privacy.MobileFusePrivacyPreferences;
import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.platform.nativead.NativeMobileFuse;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.platform.banner.BannerMax;
import com.telrovik.voice.day.all.statistics.platform.banner.BannerMaxListener;
import com.telrovik.voice.day.all.statistics.utils.L;
import com.telrovik.voice.day.all.uiutils.base.Base10Activity;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.interstitial.InterstitialAdActivity;
import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel;

import java.util.Objects;

import ad.skip.AdController;
import ad.skip.AdState;
import app.codec.LongEncoder;
import app.codec.StringDecoder;
import app.codec.TextTable;
import app.device.check.SenseUtils;
import app.service3.AdSettings;

import text.PrefixMatcher;

/**
 * Pairs an id with its target so one Runnable class serves many call sites; nothing is checked at
 * construction, so a wrong pairing only fails inside run.
 */
public final class AdTaskRunnable implements Runnable {
    /**
     * Selects the branch in run; values outside 0 to 7 fall to the default branch.
     */
    public final int taskId;
    /**
     * Receiver of the chosen action; the class it must have depends on taskId.
     */
    public final Object target;

    public AdTaskRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0: {
                d6.c((d6) target);
                return;
            }
            case 1: {
                n4.a((n4) target);
                return;
            }
            case 2: {
                w7.d((w7) target);
                return;
            }
            case 3: {
                Context context = (Context) target;
                int defaultState = App.ScreenStateReceiver.DEFAULT_STATE;
                // When notifications are disabled, an EffectChooseEvent carrying the context is
                // posted through App; otherwise only the shown time is recorded under a decoded
                // key.
                if (Base10Activity.notificationsDisabled()) {
                    App.postEvent(new EffectChooseEvent(context));
                } else {
                    SenseUtils.markShownNow(TextTable.toText(-24326535468778L));
                }
                return;
            }
            case 4: {
                NativeMobileFuse mobileFuse = (NativeMobileFuse) target;
                // An empty ad id skips all MobileFuse setup and passes the request straight back
                // to the loader.
                if (TextUtils.isEmpty(mobileFuse.getAdid())) {
                    StringDecoder.decode(-26588336751190L);
                    AdController adController = AdState.Companion.getInstance().adController;
                    mobileFuse.getLoader().loadAd(mobileFuse.getRequest());
                } else {
                    // With no ad controller this branch sets nothing up and loads nothing for this
                    // ad.
                    if (AdState.Companion.getInstance().adController != null) {
                        AdController adController = AdState.Companion.getInstance().adController;
                        // When test ads are enabled, the library's test mode is turned on and the
                        // ad id gets a decoded prefix, added only if the id does not already start
                        // with it, so repeated runs do not stack it.
                        if (((AdSettings) adController).isTestAdEnabled()) {
                            MobileFuseSettings.setTestMode(true);
                            if (!PrefixMatcher.startsWith(mobileFuse.getAdid(),
                                    StringDecoder.decode(-26721480737366L), false)) {
                                mobileFuse.setAdid(
                                        StringDecoder.decode(-26747250541142L) + mobileFuse.getAdid());
                            }
                        }
                        // Privacy preferences are set on every run, before either the load or the
                        // init below, so they are in place for the request that follows.
                        MobileFusePrivacyPreferences privacyPreferences = new MobileFusePrivacyPreferences.Builder()
                                .setSubjectToCoppa(false)
                                .setUsPrivacyConsentString(StringDecoder.decode(-26773020344918L)).build();
                        MobileFuse.setPrivacyPreferences(privacyPreferences);
                        // If the SDK already reports ready, the ad loads at once; otherwise init
                        // is called with an InitListener built on this ad, and the load is left to
                        // that listener.
                        if (AdState.sdkReady) {
                            mobileFuse.loadAd();
                        } else {
                            Activity context = mobileFuse.getActivity();
                            MobileFuse.init(context,
                                    AdState.Companion.getInstance().adController != null ? "" : null,
                                    new NativeMobileFuse.InitListener(mobileFuse));
                        }
                    }
                }
                return;
            }
            case 5: {
                BannerMax bannerMax = (BannerMax) target;
                Objects.requireNonNull(bannerMax);
                // Without a statistics API nothing loads, because the saveLog calls further down
                // dereference it.
                if (StatManager.getInstance().getStatisticsApi() == null) {
                    return;
                }
                // An empty ad id only writes a log line and stops, without falling back to the
                // loader.
                if (TextUtils.isEmpty(bannerMax.adid)) {
                    L.log(LongEncoder.encode(-34215880946936L));
                    return;
                }
                // With no activity the request goes straight back to the loader, because the size
                // calculation below needs the activity's display metrics.
                if (bannerMax.activity == null) {
                    bannerMax.loader.loadads(bannerMax.request);
                    return;
                }
                // Failures in SDK setup are printed and ignored, so the ad view is still created
                // and asked to load.
                try {
                    AppLovinSdk.getInstance(bannerMax.loader.getContext())
                            .setMediationProvider(LongEncoder.encode(-34318960162040L));
                    AppLovinSdk.initializeSdk(bannerMax.loader.getContext(),
                            androidx.constraintlayout.core.state.AppLovinSdkInitListener.OooO0o);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                BannerMaxListener listenerMax = new BannerMaxListener(bannerMax);
                // isStandardBanner picks the format and, below, the size together: BANNER goes
                // with 320x50 dp and MREC with 300x250 dp.
                MaxAdFormat format = bannerMax.isStandardBanner() ? MaxAdFormat.BANNER : MaxAdFormat.MREC;
                bannerMax.adView = new MaxAdView(bannerMax.adid, format, bannerMax.loader.getContext());
                // Revenue callbacks go through the shared dispatcher with id 3 and this banner as
                // its target.
                bannerMax.adView.setRevenueListener(new SwitchCallbackDispatcher(bannerMax, 3));
                bannerMax.adView.setListener(listenerMax);
                // Size in dp: 320x50 for a banner, 300x250 for an MREC.
                int widthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        bannerMax.isStandardBanner() ? 320 : 300,
                        bannerMax.activity.getResources().getDisplayMetrics());
                int heightPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        bannerMax.isStandardBanner() ? 50 : 250,
                        bannerMax.activity.getResources().getDisplayMetrics());
                // The dp sizes become pixels through the display density; at density 2.0 a banner
                // is 640x100 px and an MREC 600x500 px, with any fraction dropped by the int cast.
                bannerMax.adView.setLayoutParams(new LinearLayout.LayoutParams(widthPx, heightPx));
                try {
                    if (bannerMax.activity != null) {
                        bannerMax.adView.setPlacement(bannerMax.activity.getClass().getSimpleName());
                    }
                    // One log entry is saved per load attempt before loading starts, with
                    // different decoded labels for a banner and an MREC.
                    if (bannerMax.isStandardBanner()) {
                        StatManager.getInstance().getStatisticsApi().saveLog(LongEncoder.encode(-34336140031224L),
                                bannerMax.senseName, LongEncoder.encode(-34361909835000L));
                    } else {
                        StatManager.getInstance().getStatisticsApi().saveLog(LongEncoder.encode(-34426334344440L),
                                bannerMax.senseName, LongEncoder.encode(-34452104148216L));
                    }
                    // loadStartTime is stamped right before loadAd, after the logging, so it marks
                    // the start of the load call itself.
                    bannerMax.loadStartTime = System.currentTimeMillis();
                    bannerMax.adView.loadAd();
                } catch (Exception ex) {
                    listenerMax.onAdLoadFailed(bannerMax.adid, null);
                    ex.printStackTrace();
                }
                return;
            }
            case 6: {
                BannerViewLoader.OooO00o((BannerViewLoader) target);
                return;
            }
            case 7: {
                InterstitialAdActivity.OooO0OO((InterstitialAdActivity) target);
                return;
            }
            // Any id not matched above, negative or above 7, lands here and must come with a
            // NativeAdViewModel target.
            default: {
                NativeAdViewModel.OooO0O0((NativeAdViewModel) target);
                return;
            }
        }
    }
}
