/*
 * Runnable whose work is chosen by the kind given at construction; target is cast to the type that
 * kind expects. Kind 0 cancels a notification through an NActivity context. Kind 1 loads or reuses
 * an AppLovin MAX app-open ad for an OpenMax target. Any other kind sends a broadcast chosen by
 * the banner scene name of a BannerMintegralListener target. A target of the wrong type for its
 * kind throws ClassCastException.
 */
package app.request;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.applovin.exoplayer2.i.OooO0O0_2;
import com.applovin.exoplayer2.NoOpInitCallbacks;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.sdk.AppLovinSdk;
import com.messaging.fcm.ui.NActivity;
import com.telrovik.voice.day.all.platform.open.OpenMax;
import com.telrovik.voice.day.all.platform.open.OpenMaxListener;
import com.telrovik.voice.day.all.statistics.constant.TableName;
import com.telrovik.voice.day.all.statistics.platform.banner.BannerMintegralListener;

import java.util.Date;
import java.util.LinkedHashMap;

import ad.skip.AdState;
import ad.skip.AdController;

import ads.tracking.AdLoadListener;

import app.codec.StringDecoder;
import app.codec.LongEncoder;

import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int currentKind = this.kind;
        if (currentKind == 0) {
            // Cancels by tag "message" and id 131072; both must match the values used when the
            // notification was posted.
            Context context = (NActivity) this.target;
            ((NotificationManager) context.getSystemService("notification")).cancel("message", 131072);
        } else if (currentKind == 1) {
            OpenMax openMax = (OpenMax)this.target;
            LinkedHashMap cache = OpenMax.cache;
            Intrinsics.checkNotNullParameter(openMax, StringDecoder.decode(-95745900151382L));
            // With no ad unit id, the request is handed straight to the loader, and no SDK setup
            // or caching happens.
            if (TextUtils.isEmpty(openMax.getAdid())) {
                StringDecoder.decode(-95775964922454L);
                AdController controller = AdState.companion.getInstance().adController;
                openMax.getLoader().loadAd(openMax.getRequest());
                return;
            }
            try {
                // The SDK is set up on every run with a no-op init callback. A failure here is
                // printed, and loading still goes on.
                AppLovinSdk sdk = AppLovinSdk.getInstance(openMax.getActivity());
                String mediationProvider = StringDecoder.decode(-95866159235670L);
                sdk.setMediationProvider(mediationProvider);
                AppLovinSdk.initializeSdk(openMax.getActivity(), NoOpInitCallbacks.OooOO0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The cache is keyed by ad unit id. An entry is reused only if it loaded less than
            // getMaxCacheTime() ms ago and its ad is ready. Example: with a max of 3,600,000 and a
            // load 1,000,000 ms ago, the entry is reused. Reuse copies this request's activity,
            // page, status, loader and request onto the cached object, passes that object to the
            // request's listener, and returns without loading again.
            OpenMax cached = (OpenMax)OpenMax.cache.get(openMax.getAdid());
            if (cached != null) {
                if (System.currentTimeMillis() - cached.getLoadTime() < openMax.getMaxCacheTime()) {
                    if (cached.maxOpenAd != null && cached.maxOpenAd.isReady()) {
                        cached.setActivity(openMax.getActivity());
                        cached.setPage(openMax.getPage());
                        cached.setAdsStatus(openMax.getAdsStatus());
                        cached.setLoader(openMax.getLoader());
                        cached.setRequest(openMax.getRequest());
                        StringDecoder.decode(-95883339104854L);
                        new Date(cached.getLoadTime()).toString();
                        AdController controller = AdState.companion.getInstance().adController;
                        AdLoadListener adListener = openMax.getRequest().loader;
                        if (adListener != null) {
                            openMax.getAdsStatus();
                            openMax.getPage();
                            openMax.getAdid();
                            adListener.onAdRendered(cached, null);
                        }
                        return;
                    }
                }
                // A stale or unready entry is removed, and control falls through to a fresh load.
                StringDecoder.decode(-96003598189142L);
                AdController controller = AdState.companion.getInstance().adController;
                OpenMax.cache.remove(openMax.getAdid());
            }
            try {
                // A new MaxAppOpenAd gets its revenue and load listeners before loadAd is called.
                // If loadAd throws, the listener's onAdLoadFailed is called with a null error.
                openMax.maxOpenAd = new MaxAppOpenAd(openMax.getAdid(), openMax.getActivity());
                openMax.maxOpenAd.setRevenueListener(new OooO0O0_2(openMax, 3));
                OpenMaxListener not_openadlistener = new OpenMaxListener(openMax);
                MaxAppOpenAd ad = openMax.maxOpenAd;
                Intrinsics.checkNotNull(ad);
                ad.setListener(not_openadlistener);
                try {
                    MaxAppOpenAd adToLoad = openMax.maxOpenAd;
                    Intrinsics.checkNotNull(adToLoad);
                    adToLoad.loadAd();
                } catch (Exception e) {
                    not_openadlistener.onAdLoadFailed(openMax.getAdid(), null);
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Scene types 1 and 3 map to two different broadcast actions, and other scenes send
            // nothing. The broadcast goes out through the banner loader's context.
            BannerMintegralListener listener = (BannerMintegralListener)this.target;
            if (TableName.checkTable(listener.banner.senseName, 1)) {
                listener.banner.loader.getContext()
                        .sendBroadcast(new Intent(LongEncoder.decode(-39558820263160L)));
            } else if (TableName.checkTable(listener.banner.senseName, 3)) {
                listener.banner.loader.getContext()
                        .sendBroadcast(new Intent(LongEncoder.decode(-39606064903416L)));
            }
        }
    }
}
