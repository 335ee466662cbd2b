package com.telrovik.voice.day.all.statistics.platform.nativead;

import app.ads3.StatReporter;

import helpers.AdCallbackTask;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.telrovik.voice.day.all.statistics.constant.PlatformName;
import com.telrovik.voice.day.all.statistics.constant.PlatformType;
import com.telrovik.voice.day.all.statistics.utils.AppConfig;
import com.telrovik.voice.day.all.statistics.utils.L;

import java.util.Random;

import app.codec.LongEncoder;

/**
 * Handles InMobi native ad events for one NativeInmobi. It turns them into stats reports, app
 * callbacks and fallback loads.
 */
public final class NativeInmobiEventListener extends NativeAdEventListener {
    public final NativeInmobi inmobi;

    public NativeInmobiEventListener(NativeInmobi inmobi){
        this.inmobi = inmobi;
    }

    @Override
    public final void onAdClicked(@NonNull InMobiNative nativeAd) {
        super.onAdClicked(nativeAd);
        L.log(LongEncoder.encode(-26884371772664L));
        StatReporter.reportEventDefault(inmobi.activity, inmobi.senseName, LongEncoder.encode(-26961681183992L), PlatformName.getName(inmobi.adsStatus.name), PlatformType.getName(inmobi.adsStatus.type) + LongEncoder.encode(-26970271118584L) + inmobi.layoutType, inmobi.adid);
        if (inmobi.request.getAdsCallback() != null) {
            inmobi.request.getAdsCallback().onAdClicked(inmobi.adsStatus, inmobi.senseName, inmobi.adid);
        }
        try {
            // About 1.5 s after a click, a follow-up task is posted on the main looper.
            new Handler(Looper.getMainLooper()).postDelayed(new AdCallbackTask(this, 3), 1500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAdFullScreenDismissed(@NonNull InMobiNative nativeAd) {
        super.onAdFullScreenDismissed(nativeAd);
        L.log(LongEncoder.encode(-26162817266936L));
        // Once the activity is destroyed, close is only logged so that no callback touches a dead
        // screen.
        if (inmobi.activity.isDestroyed()) {
            L.log(inmobi.activity.getClass().getName() + LongEncoder.encode(-26330320991480L));
        } else {
            if (inmobi.request.getAdsCallback() != null) {
                inmobi.request.getAdsCallback().onAdClose(inmobi, inmobi.adsStatus, inmobi.senseName, inmobi.adid);
            }
        }
    }

    @Override
    public final void onAdFullScreenDisplayed(@NonNull InMobiNative nativeAd) {
        super.onAdFullScreenDisplayed(nativeAd);
        L.log(LongEncoder.encode(-26536479421688L));
    }

    @Override
    public final void onAdFullScreenWillDisplay(@NonNull InMobiNative nativeAd) {
        super.onAdFullScreenWillDisplay(nativeAd);
        L.log(LongEncoder.encode(-26360385762552L));
    }

    @Override
    public final void onAdImpression(@NonNull InMobiNative any) {
        super.onAdImpression((InMobiNative) any);
        L.log(LongEncoder.encode(-27120594973944L));
        if (inmobi.activity.isDestroyed()) {
            L.log(inmobi.activity.getClass().getName() + LongEncoder.encode(-27249443992824L));
        } else {

            StatReporter.reportEventDefault(inmobi.loader.getContext(), inmobi.senseName, LongEncoder.encode(-27279508763896L), PlatformName.getName(inmobi.adsStatus.name), PlatformType.getName(inmobi.adsStatus.type) + LongEncoder.encode(-27288098698488L) + inmobi.layoutType, inmobi.adid);
            if (inmobi.request.getAdsCallback() != null) {
                inmobi.request.getAdsCallback().onAdShow(inmobi.adsStatus, inmobi.senseName, inmobi.adid);
            }
        }
    }

    @Override
    public final void onAdLoadFailed(@NonNull InMobiNative any, @NonNull InMobiAdRequestStatus requestStatus) {
        super.onAdLoadFailed((InMobiNative) any, requestStatus);
        L.log(LongEncoder.encode(-26033968248056L));
        // The failed ad is freed first. A fallback to the next source is then tried only if the
        // request was not cancelled.
        inmobi.onDestroy();
        if (!inmobi.timeoutFired) {
            try {
                inmobi.loader.loadads(inmobi.request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onAdLoadSucceeded(@NonNull InMobiNative any, @NonNull AdMetaInfo advMetaInfo) {
        InMobiNative loadedAd = (InMobiNative) any;
        super.onAdLoadSucceeded(loadedAd, advMetaInfo);
        L.log(LongEncoder.encode(-25875054458104L));
        // A result that arrives after the activity is gone, after loading already finished, or
        // after cancellation is destroyed instead of delivered.
        if(!inmobi.activity.isDestroyed() && !inmobi.adLoaded && !inmobi.timeoutFired) {
            if (inmobi.request.getAdsCallback() != null) {
                View adsView = new View(inmobi.loader.getContext());
                // Type 0 always uses layout 0; other types choose between layouts 1 and 2.
                if (inmobi.adsStatus.type == 0) {
                    adsView = NativeInmobi.createAdView(inmobi, loadedAd, 0);
                    inmobi.layoutType = 0;
                } else {
                    // fl_type_rate (0..10) weights the choice between layouts 1 and 2
                    if (AppConfig.fl_type_rate <= 0) {
                        adsView = NativeInmobi.createAdView(inmobi, loadedAd, 1);
                        inmobi.layoutType = 1;
                    } else if (AppConfig.fl_type_rate >= 10) {
                        adsView = NativeInmobi.createAdView(inmobi, loadedAd, 2);
                        inmobi.layoutType = 2;
                    } else {
                        // nextInt(10) returns 0 to 9, so layout 1 is picked with probability
                        // fl_type_rate/10. For example, a rate of 3 gives layout 1 about 30% of
                        // the time.
                        if (new Random().nextInt(10) < AppConfig.fl_type_rate) {
                            adsView = NativeInmobi.createAdView(inmobi, loadedAd, 1);
                            inmobi.layoutType = 1;
                        } else {
                            adsView = NativeInmobi.createAdView(inmobi, loadedAd, 2);
                            inmobi.layoutType = 2;
                        }
                    }
                }
                // The ad is marked loaded before the callback so that later events see the
                // finished state.
                inmobi.adLoaded = true;
                inmobi.stopTimeout();
                adsView.setTag(inmobi.nativeAd);
                inmobi.request.getAdsCallback().onAdLoadWithAdid(inmobi,adsView, inmobi.adsStatus, inmobi.senseName, inmobi.adid);
            }
        }else {
            inmobi.onDestroy();
            L.log(LongEncoder.encode(-25960953804024L));
        }
    }

    @Override
    public final void onAdStatusChanged(@NonNull InMobiNative nativeAd) {
        super.onAdStatusChanged(nativeAd);
        L.log(LongEncoder.encode(-26978861053176L));
    }

    @Override
    public final void onUserWillLeaveApplication(@NonNull InMobiNative nativeAd) {
        super.onUserWillLeaveApplication(nativeAd);
        L.log(LongEncoder.encode(-26703983146232L));
    }
}
