/*
 * Defers ad loading and small UI steps, choosing the step from the selector captured with the
 * target. The rewarded and interstitial branches each choose between passing the request back to
 * their loader and fetching an ad themselves. The interstitial branch also shares a static
 * pendingAds map across instances, so a recent interstitial can be reused instead of loaded again.
 * When the SDK is not initialized, it starts initialization and does not load anything here. Case
 * 3 stops a refresh indicator, and cases 0 and the default forward to SDK helpers.
 */
package app.ads.tasks;

import android.text.TextUtils;

import com.github.dranorix.route.browser.WebViewActionAdapter;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.media.o8;
import com.inmobi.sdk.InMobiSdk;
import com.telrovik.voice.day.all.platform.rewarded.RewardedCustom;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.platform.full.FullInmobi;
import com.telrovik.voice.day.all.statistics.platform.full.InmobiListener;
import com.telrovik.voice.day.all.statistics.platform.full.FullInmobiSdkInitListener;
import com.telrovik.voice.day.all.statistics.utils.L;
import com.telrovik.voice.day.all.ui.activity.more.news.NewsActivity;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import ad.skip.AdController;
import ad.skip.AdState;

import app.ads2.BaseAdLoader;
import app.codec.LongEncoder;
import app.codec.StringDecoder;

import platform.cache.PlatformMessageCache;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several deferred ad-loading and UI actions on a single captured
 * target, chosen by {@code selector}.
 */
public final class LoadDispatchRunnable implements Runnable {

    public final int selector;
    public final Object target;

    public LoadDispatchRunnable(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                // Case 0 hands the weak reference itself to the helper, so its referent may
                // already have been cleared by the time this runs.
                o8.a((WeakReference) target);
                return;

            case 1: {
                BaseAdLoader adLoader = (RewardedCustom) target;
                Intrinsics.checkNotNullParameter(adLoader, StringDecoder.decode(-67137122992726L));
                // With no ad id, the request goes back to the owning loader's loadAd instead of
                // being fetched here.
                if (TextUtils.isEmpty(adLoader.getAdid())) {
                    StringDecoder.decode(-67167187763798L);
                    AdController adController = AdState.companion.getInstance().adController;
                    adLoader.getLoader().loadAd(adLoader.getRequest());
                } else {
                    // With an ad id, the message cache loads by that id. The same adapter is
                    // passed both inside the callback object and as the separate third argument.
                    WebViewActionAdapter adapter = new WebViewActionAdapter(adLoader, 1);
                    PlatformMessageCache.INSTANCE.load(
                            adLoader.getAdid(),
                            new androidx.privacysandbox.ads.adservices.java.internal.OooO00o_2(adLoader, adapter, 1),
                            adapter);
                }
                return;
            }

            case 2: {
                FullInmobi inmobi = (FullInmobi) target;
                HashMap pendingAds = FullInmobi.pendingAds;
                Objects.requireNonNull(inmobi);
                // Unless the statistics API is available, case 2 does nothing at all, not even the
                // fallback load.
                if (StatManager.getInstance().getStatisticsApi() != null) {
                    // An empty ad id, or no activity to show in, sends the request back to the
                    // loader instead of creating an interstitial here.
                    if (TextUtils.isEmpty(inmobi.adid)) {
                        L.log(LongEncoder.encode(-15618672555256L));
                        inmobi.loader.loadads(inmobi.request);
                    } else if (inmobi.activity == null) {
                        inmobi.loader.loadads(inmobi.request);
                    } else {
                        try {
                            // When the SDK is not yet initialized, this branch initializes it with
                            // a JSON config and a listener bound to this instance, and loads
                            // nothing in this run.
                            if (InMobiSdk.isSDKInitialized()) {
                                HashMap cachedAds = FullInmobi.pendingAds;
                                // pendingAds is static and keyed by ad id, so an entry found here
                                // may have been created by an earlier request for the same id.
                                FullInmobi cached = (FullInmobi) cachedAds.get(inmobi.adid);
                                // The age limit 1800000 ms is 30 × 60 × 1000. For example, an
                                // entry loaded 29 minutes ago is reused, while one loaded 31
                                // minutes ago is removed.
                                if (cached != null) {
                                    // Reuse an interstitial loaded less than 30 minutes ago
                                    if (System.currentTimeMillis() - cached.startTime < 1800000L
                                            && cached.interstitial != null) {
                                        // The cached instance takes over the new request's
                                        // activity, scene name, status, loader and request, so
                                        // later use of it works with the current caller's context.
                                        cached.activity = inmobi.activity;
                                        cached.senseName = inmobi.senseName;
                                        cached.adsStatus = inmobi.adsStatus;
                                        cached.loader = inmobi.loader;
                                        cached.request = inmobi.request;
                                        long loadedAt = cached.startTime;
                                        L.log(LongEncoder.encode(-15726046737656L) + new Date(loadedAt));
                                        // The callback, if any, receives the cached instance
                                        // rather than the new one, and the method returns without
                                        // starting a load.
                                        if (inmobi.request.getAdsCallback() != null) {
                                            inmobi.request.getAdsCallback().onAdLoadWithAdid(
                                                    cached, null, inmobi.adsStatus, inmobi.senseName,
                                                    inmobi.adid);
                                        }
                                        return;
                                    }
                                    // Reached when the entry is too old or has no interstitial; it
                                    // is removed and a fresh interstitial is created below.
                                    L.log(LongEncoder.encode(-15859190723832L));
                                    cachedAds.remove(inmobi.adid);
                                }
                                // Long.parseLong throws NumberFormatException for an ad id that is
                                // not numeric; the outer catch prints it and nothing is loaded.
                                inmobi.interstitial = new InMobiInterstitial(
                                        inmobi.loader.getContext(),
                                        Long.parseLong(inmobi.adid),
                                        new InmobiListener(inmobi));
                                // The load is timed from here
                                inmobi.startTime = System.currentTimeMillis();
                                inmobi.interstitial.load();
                            } else {
                                // A JSONException while building the config is printed, and init
                                // still goes ahead with whatever keys were already put.
                                JSONObject json = new JSONObject();
                                try {
                                    json.put(LongEncoder.encode(-15940795102456L), false);
                                    json.put(LongEncoder.encode(-16039579350264L),
                                            LongEncoder.encode(-16061054186744L));
                                    json.put(LongEncoder.encode(-16069644121336L),
                                            LongEncoder.encode(-16125478696184L));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                InMobiSdk.init(inmobi.loader.getContext(),
                                        StatManager.getInstance().getStatisticsApi().getInmobiAppId(),
                                        json, new FullInmobiSdkInitListener(inmobi));
                            }
                        } catch (Exception e2) {
                            // Any exception from the reuse, load or init path is printed and
                            // swallowed, so no callback is invoked from here in that case.
                            e2.printStackTrace();
                        }
                    }
                }
                return;
            }

            case 3: {
                NewsActivity activity = (NewsActivity) target;
                // Case 3 only stops the refresh indicator on the news screen.
                activity.refreshLayout.setRefreshing(false);
                return;
            }

            default:
                // Every selector above 3 forwards to the video player view's helper.
                VastVideoPlayerView.OooO0O0((VastVideoPlayerView) target);
        }
    }
}
