/*
 * Runs one of several deferred tasks, chosen by an integer type, on a cast payload. Cases 0 to 2
 * pass the payload to library methods. Case 3 loads a Vungle full-screen ad and reuses a cached
 * one that is under 30 minutes old. Case 4 blocks its thread in a 10 ms recording-timer loop. Case
 * 5 loads a MobileFuse native ad with lazy SDK init. Case 6 calls an Action0. The default shows a
 * prepared full-screen ad, or falls back to its callback, then cleans up the FullAdState. Ad cases
 * hand the request back to the payload's loader when they cannot serve it.
 */
package app.ads.tasks;

import android.content.Context;
import android.text.TextUtils;

import com.inmobi.media.a1;
import com.inmobi.media.g;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.mobilefuse.sdk.MobileFuse;
import com.mobilefuse.sdk.MobileFuseSettings;
import com.mobilefuse.sdk.mraid.MraidAdRendererContainer;
import com.mobilefuse.sdk.privacy.MobileFusePrivacyPreferences;
import com.telrovik.voice.day.all.platform.full.FullVungle;
import com.telrovik.voice.day.all.services.record.RecordService;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.api.StatisticsApi;
import com.telrovik.voice.day.all.statistics.platform.nativead.NativeMobileFuse;
import com.telrovik.voice.day.all.statistics.utils.L;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.dialog.FullAdLoadingDialog;
import com.telrovik.voice.day.all.utils.record.RecordUtils;
import com.vungle.warren.Vungle;

import java.util.Date;

import app.ads2.BaseAdLoader;

import ad.skip.AdState;
import com.telrovik.voice.day.all.statistics.beans.AdsStatus;

import ad.skip.AdController;

import app.ad.state.FullAdState;

import app.codec.LongEncoder;

import text.PrefixMatcher;

import app.codec.StringDecoder;

import ads.tracking.AdLoadListener;

public final class FullAdTask implements Runnable {
    /**
     * Values 0 to 6 select the named cases; any other value treats the payload as a FullAdState.
     */
    public final int type;
    public final Object payload;


    @Override // java.lang.Runnable
    public final void run() {
        Object payload = this.payload;
        // The type selects which deferred action runs on the payload.
        switch (this.type) {
            case 0:
                a1.b((g) payload);
                return;
            case 1:
                TestSuiteActivity.OooO00o((TestSuiteActivity) payload);
                return;
            case 2:
                MraidAdRendererContainer.OooO0Oo((MraidAdRendererContainer) payload);
                return;
            case 3:
                // Case 3: Vungle full-screen. An empty ad id or a missing adController both hand
                // the request back to the loader.
                FullVungle fullVungle = (FullVungle) payload;
                if (TextUtils.isEmpty(fullVungle.getAdid())) {
                    StringDecoder.decode(-4069823218262L);
                    AdController adController = AdState.Companion.getInstance().adController;
                    fullVungle.getLoader().loadAd(fullVungle.getRequest());
                    return;
                } else if (AdState.Companion.getInstance().adController == null) {
                    StringDecoder.decode(-4177197400662L);
                    AdController adController2 = AdState.Companion.getInstance().adController;
                    fullVungle.getLoader().loadAd(fullVungle.getRequest());
                    return;
                } else {
                    // FullVungle.cache is a static map keyed by ad id, so a ready ad can be shared
                    // across requests for the same id.
                    FullVungle fullVungle2 = (FullVungle) FullVungle.cache.get(fullVungle.getAdid());
                    if (fullVungle2 != null) {
                        // A cached ad loaded less than 30 minutes ago is reused.
                        long currentTimeMillis = System.currentTimeMillis() - fullVungle2.getLoadTime();
                        // Example: an ad loaded 1,200,000 ms ago that has finished loading is
                        // reused. At 1,860,000 ms, or while still unfinished, its entry is removed
                        // and a fresh load follows.
                        if (currentTimeMillis < 1800000L && fullVungle2.isFinishLoad()) {
                            // The cached instance takes on the new request's activity, page,
                            // status, loader and request, so the reused ad carries the current
                            // caller's context.
                            fullVungle2.setActivity(fullVungle.getActivity());
                            fullVungle2.setPage(fullVungle.getPage());
                            fullVungle2.setAdsStatus(fullVungle.getAdsStatus());
                            fullVungle2.setLoader(fullVungle.getLoader());
                            fullVungle2.setRequest(fullVungle.getRequest());
                            StringDecoder.decode(-4366175961686L);
                            String date = new Date(fullVungle2.getLoadTime()).toString();
                            AdState.Companion companion = AdState.Companion;
                            AdController adController3 = companion.getInstance().adController;
                            AdLoadListener adListener2 = fullVungle.getRequest().loader;
                            // Only the cached instance is reported, with a null second argument.
                            // Without a listener on the request nothing is reported, and no new
                            // load starts either.
                            if (adListener2 != null) {
                                AdsStatus adsStatus = fullVungle.getAdsStatus();
                                String page = fullVungle.getPage();
                                String adid = fullVungle.getAdid();
                                adListener2.onAdRendered(fullVungle2, null);
                                return;
                            }
                            return;
                        }
                        StringDecoder.decode(-4499319947862L);
                        AdController adController5 = AdState.Companion.getInstance().adController;
                        FullVungle.cache.remove(fullVungle.getAdid());
                    }
                    // With Vungle initialised, the timeout starts before the load. Otherwise this
                    // instance is destroyed and the request goes back to the loader, and any
                    // exception from that is printed.
                    if (Vungle.isInitialized()) {
                        fullVungle.startTimeout();
                        Vungle.loadAd(fullVungle.getAdid(), new FullVungle.LoadCallback(fullVungle));
                        return;
                    }
                    StringDecoder.decode(-4580924326486L);
                    AdController adController6 = AdState.Companion.getInstance().adController;
                    fullVungle.onDestroy();
                    try {
                        fullVungle.getLoader().loadAd(fullVungle.getRequest());
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
            case 4:
                // Case 4 blocks the thread running it until recordUtils is null or the thread is
                // interrupted.
                RecordService recordService = (RecordService) payload;
                // Advances the recording timer every 10 ms while recording is running.
                try {
                    // Stops once recordUtils becomes null; while paused it only waits.
                    while (true) {
                        RecordUtils recordUtils = recordService.recordUtils;
                        if (recordUtils == null) {
                            return;
                        }
                        // Each running tick adds 10 to elapsedMillis and sends message 2. Starting
                        // from 0, message 3 is sent at 1000, 2000 and so on, once per 100 ticks.
                        // The count is 10 per sleep, not measured wall time.
                        if (recordUtils.status == RecordUtils.Status.STATUS_START) {
                            Thread.sleep(10L);
                            recordService.elapsedMillis += 10;
                            recordService.handler.sendEmptyMessage(2);
                            if (recordService.elapsedMillis % 1000 == 0) {
                                recordService.handler.sendEmptyMessage(3);
                            }
                        } else {
                            Thread.sleep(10L);
                        }
                    }
                } catch (InterruptedException e) {
                    // An interrupt during a sleep ends the loop: the trace is printed and the case
                    // returns.
                    e.printStackTrace();
                }
                return;
            case 5:
                // Case 5: MobileFuse native. An empty ad id goes back to loader.loadads; a missing
                // StatisticsApi returns without loading.
                NativeMobileFuse nativeMobileFuse = (NativeMobileFuse) payload;
                if (TextUtils.isEmpty(nativeMobileFuse.adid)) {
                    L.log(LongEncoder.encode(-2364403479800L));
                    nativeMobileFuse.loader.loadads(nativeMobileFuse.request);
                    return;
                } else if (StatManager.getInstance().getStatisticsApi() == null) {
                    return;
                } else {
                    StatisticsApi statisticsApi = StatManager.getInstance().getStatisticsApi();
                    // In ad debug mode, test mode is enabled and a decoded prefix is added to the
                    // ad id only if it is not already there.
                    if (statisticsApi.isAdDebug()) {
                        MobileFuseSettings.setTestMode(true);
                        String str = nativeMobileFuse.adid;
                        if (!PrefixMatcher.startsWith(str, LongEncoder.encode(-2519022302456L), false)) {
                            nativeMobileFuse.adid = LongEncoder.encode(-2544792106232L) + nativeMobileFuse.adid;
                        }
                    }
                    // Privacy preferences are set before both the direct load and the init path.
                    MobileFusePrivacyPreferences build = new MobileFusePrivacyPreferences.Builder().setSubjectToCoppa(false).setUsPrivacyConsentString(LongEncoder.encode(-2570561910008L)).build();
                    MobileFuse.setPrivacyPreferences(build);
                    // isMobileFuseInit is a shared static flag: when it is set the native ad loads
                    // at once. Otherwise init runs with a listener built from this object.
                    if (StatManager.isMobileFuseInit) {
                        nativeMobileFuse.loadNativeAd();
                        return;
                    }
                    Context context = nativeMobileFuse.loader.getContext();
                    StatisticsApi statisticsApi2 = StatManager.getInstance().getStatisticsApi();
                    // The API is fetched again here, so a null at this point gives a null app key
                    // instead of an exception.
                    MobileFuse.init(context, statisticsApi2 != null ? statisticsApi2.getMobileFuseAppKey() : null, new NativeMobileFuse.NativeMobileFuseInitListener(nativeMobileFuse));
                    return;
                }
            case 6:
                ((Action0) payload).call();
                return;
            default:
                // Default case: the ad is shown only when its loader exists and is not destroyed;
                // otherwise the callback runs. Either way, the loading dialog is dismissed and a
                // live load thread is interrupted. Exceptions are not caught here.
                FullAdState fullAdState = (FullAdState) payload;
                BaseAdLoader baseAdLoader = fullAdState.fullUtils;
                if (baseAdLoader != null && !baseAdLoader.isDestroy()) {
                    fullAdState.fullUtils.show();
                } else {
                    Action0 action0 = fullAdState.callback;
                    if (action0 != null) {
                        action0.call();
                    }
                }
                FullAdLoadingDialog fullAdLoading2 = fullAdState.loadingDialog;
                if (fullAdLoading2 != null) {
                    fullAdLoading2.dismissSafely();
                    // The field is cleared after dismissal, so a later run skips the dialog.
                    fullAdState.loadingDialog = null;
                }
                Thread thread = fullAdState.loadThread;
                if (thread != null && thread.isAlive()) {
                    fullAdState.loadThread.interrupt();
                    // The thread is interrupted but its reference is left in loadThread.
                    return;
                }
                return;
        }
    }

    /**
     * Arguments come payload first, then type.
     */
    public FullAdTask(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }
}
