/*
 * Pairs a target with an action code and runs one ad step for it. Codes 0 and 1 forward to SDK
 * helpers, 2 loads a Smaato banner for a BannerSmaato, and 3 configures AdColony and requests a
 * banner view for a BannerAdcolony. Any other code treats the target as a NativeSmaatoAdListener
 * and sends a broadcast chosen by its scene name. The Smaato and AdColony branches hand the
 * request back to the owning loader when no ad id is set.
 */
package app.ads.tasks;

import android.content.Intent;
import android.text.TextUtils;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdSize;
import com.adcolony.sdk.AdColonyAppOptions;
import com.inmobi.media.g6;
import com.mobilefuse.sdk.vast.VastAdRenderer;
import com.telrovik.voice.day.all.platform.banner.BannerSmaato;
import com.telrovik.voice.day.all.platform.banner.BannerSmaatoEventListener;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.constant.TableName;
import com.telrovik.voice.day.all.statistics.platform.banner.BannerAdcolony;
import com.telrovik.voice.day.all.statistics.platform.nativead.NativeSmaatoAdListener;
import com.telrovik.voice.day.all.statistics.platform.banner.AdColonyListener;
import com.telrovik.voice.day.all.statistics.utils.L;
import com.smaato.sdk.banner.ad.BannerAdSize;

import java.util.Objects;

import ad.skip.AdController;
import ad.skip.AdState;

import codec.StatStringDecoder;
import app.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdTask implements Runnable {
    /**
     * Cast by the chosen branch; a type that does not match the action fails with
     * ClassCastException.
     */
    public final Object target;

    public final int action;

    @Override
    public final void run() {
        switch (action) {
            case 0:
                g6.b((g6) target);
                break;
            case 1:
                VastAdRenderer.OooO0o0((VastAdRenderer) target);
                break;
            case 2:
                BannerSmaato bannerSmaato = (BannerSmaato) target;
                Intrinsics.checkNotNull(bannerSmaato, StringDecoder.decode(-112423258161750L));
                // An empty id skips Smaato and passes the request back to the banner's loader.
                if (TextUtils.isEmpty(bannerSmaato.getAdid())) {
                    StringDecoder.decode(-112453322932822L);
                    AdController adController = AdState.Companion.getInstance().adController;
                    bannerSmaato.getLoader().loadAd(bannerSmaato.getRequest());
                } else {
                    // A new BannerView replaces any earlier one and gets its listener before
                    // loadAd; isBanner() picks 320x50, otherwise 300x250 is requested.
                    bannerSmaato.smaatoBanner = new com.smaato.sdk.banner.widget.BannerView(bannerSmaato.getActivity());
                    bannerSmaato.smaatoBanner.setEventListener(new BannerSmaatoEventListener(bannerSmaato));
                    com.smaato.sdk.banner.widget.BannerView adview = bannerSmaato.smaatoBanner;
                    Intrinsics.checkNotNull(adview);
                    adview.loadAd(bannerSmaato.getAdid(), bannerSmaato.isBanner() ? BannerAdSize.XX_LARGE_320x50 : BannerAdSize.MEDIUM_RECTANGLE_300x250);
                }
                break;
            case 3:
                BannerAdcolony bannerAdcolony = (BannerAdcolony) target;
                Objects.requireNonNull(bannerAdcolony);
                // While the statistics API is null nothing happens at all: no AdColony request and
                // no fallback to the loader.
                if(StatManager.getInstance().getStatisticsApi()!=null){
                    if (!TextUtils.isEmpty(bannerAdcolony.adid)) {
                        try {
                            // Configuration errors are printed and ignored so requestAdView still
                            // runs; a standard banner asks for BANNER, anything else for
                            // MEDIUM_RECTANGLE.
                            AdColonyAppOptions appOptions = new AdColonyAppOptions();
                            String log = StatStringDecoder.decode(-37630379947256L);
                            appOptions.setPrivacyFrameworkRequired(log, true);
                            AdColony.setAppOptions(appOptions);
                            AdColony.configure(StatManager.getInstance().getStatisticsApi().getApplication(), StatManager.getInstance().getStatisticsApi().getAdcolonyAppId());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        AdColonyListener bannerAdcolonyListener = new AdColonyListener(bannerAdcolony);
                        AdColony.requestAdView(bannerAdcolony.adid, bannerAdcolonyListener, bannerAdcolony.isStandardBanner() ? AdColonyAdSize.BANNER : AdColonyAdSize.MEDIUM_RECTANGLE);
                    } else {
                        // Without an ad id a decoded message is logged and the request goes back
                        // to the loader through loadads.
                        String log = StatStringDecoder.decode(-37505825895672L);
                        L.log(log);
                        bannerAdcolony.loader.loadads(bannerAdcolony.request);
                    }
                }
                break;
            default:
                // Every action above 3 lands here; table 1 is tested before table 3, and at most
                // one broadcast is sent through the loader's context.
                NativeSmaatoAdListener bannerCallBackListener = (NativeSmaatoAdListener) target;
                if (TableName.checkTable(bannerCallBackListener.nativeSmaato.senseName, 1)) {
                    String log = StatStringDecoder.decode(-30728367502584L);
                    bannerCallBackListener.nativeSmaato.loader.getContext().sendBroadcast(new Intent(log));
                } else if (TableName.checkTable(bannerCallBackListener.nativeSmaato.senseName, 3)) {
                    String log = StatStringDecoder.decode(-30775612142840L);
                    bannerCallBackListener.nativeSmaato.loader.getContext().sendBroadcast(new Intent(log));
                }
                break;
        }
    }

    public BannerAdTask(Object target, int action) {
        this.action = action;
        this.target = target;

    }
}
