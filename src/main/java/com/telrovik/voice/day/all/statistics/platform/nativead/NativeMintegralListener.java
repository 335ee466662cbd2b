package com.telrovik.voice.day.all.statistics.platform.nativead;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.firebase.messaging.AdSdkTask;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.Frame;
import com.mbridge.msdk.out.NativeListener;
import com.telrovik.voice.day.all.statistics.constant.PlatformName;
import com.telrovik.voice.day.all.statistics.constant.PlatformType;
import com.telrovik.voice.day.all.statistics.utils.AppConfig;
import com.telrovik.voice.day.all.statistics.utils.L;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;

import app.ads3.StatReporter;

import app.codec.LongEncoder;

/**
 * Passes Mintegral native events to NativeMintegral and to the request's callback. layoutType is
 * chosen here, when the ad loads.
 */
public final class NativeMintegralListener implements NativeListener.NativeAdListener {
    public final NativeMintegral nativeMintegral;


    @Override
    public final void onAdClick(Campaign campaign) {
        L.log(LongEncoder.encode(-33696189904120L));
        StatReporter.reportEventDefault(nativeMintegral.activity, nativeMintegral.senseName, LongEncoder.encode(-33786384217336L), PlatformName.getName(nativeMintegral.adsStatus.name), PlatformType.getName(nativeMintegral.adsStatus.type) + LongEncoder.encode(-33794974151928L) + nativeMintegral.layoutType,
                nativeMintegral.adid);
        if (nativeMintegral.request.getAdsCallback() != null)
            nativeMintegral.request.getAdsCallback().onAdClicked(nativeMintegral.adsStatus, nativeMintegral.senseName, nativeMintegral.adid);
        try {
            // A task is posted to the main looper 1500 ms after every click. A failure to post is
            // only printed.
            new Handler(Looper.getMainLooper()).postDelayed(new AdSdkTask(this, 8), 1500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAdFramesLoaded(List<Frame> frames) {
        L.log(LongEncoder.encode(-33803564086520L));
    }

    @Override
    public final void onAdLoadError(String errStr) {
        L.log(LongEncoder.encode(-33593110689016L) + errStr);
        NativeMintegral native_ = nativeMintegral;
        // The handler is released before the loader is asked to load again with the same request.
        native_.onDestroy();
        try {
            native_.loader.loadads(nativeMintegral.request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAdLoaded(List<Campaign> nativeList, int n) {
        L.log(LongEncoder.encode(-33335412651256L));
        // A null nativeHandler means onDestroy already ran, so the result is dropped.
        if (nativeMintegral.activity.isDestroyed() || nativeMintegral.destroyed || this.nativeMintegral.nativeHandler == null) {
            this.nativeMintegral.onDestroy();
            L.log(LongEncoder.encode(-33434196899064L));
            return;
        }
        // Only the first campaign is used. An empty or null list, or a missing callback, is
        // handled as a load error, which retries through the loader.
        if (nativeList != null && !nativeList.isEmpty() && nativeMintegral.request.getAdsCallback() != null) {
            Campaign campaign = nativeList.get(0);
            campaign.getVideoLength();
            View adView = new View(nativeMintegral.loader.getContext());


            // The layout is drawn the same way as in NativeMax.load, and the template number
            // matches layoutType.
            if (nativeMintegral.adsStatus.type == 0) {
                adView = NativeMintegral.createAdView(nativeMintegral, campaign, 0);
                nativeMintegral.layoutType = 0;
            } else {

                if (AppConfig.fl_type_rate <= 0) {
                    adView = NativeMintegral.createAdView(nativeMintegral, campaign, 1);
                    nativeMintegral.layoutType = 1;
                } else if (AppConfig.fl_type_rate >= 10) {
                    adView = NativeMintegral.createAdView(nativeMintegral, campaign, 2);
                    nativeMintegral.layoutType = 2;
                } else {
                    int r = new Random().nextInt(10);
                    if (r < AppConfig.fl_type_rate) {
                        adView = NativeMintegral.createAdView(nativeMintegral, campaign, 1);
                        nativeMintegral.layoutType = 1;
                    } else {
                        adView = NativeMintegral.createAdView(nativeMintegral, campaign, 2);
                        nativeMintegral.layoutType = 2;
                    }

                }
            }

            Activity activity = nativeMintegral.request.getActivity();
            if (activity != null) {
                try {
                    // Sets a View field to the request's Activity by reflection. If the field is
                    // missing or access fails, the error is only printed and the view keeps its
                    // original context.
                    Field declaredField = View.class.getDeclaredField(LongEncoder.encode(-33520096244984L));
                    declaredField.setAccessible(true);
                    declaredField.set(adView, activity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The tag is the handler, so whoever holds the view can reach it.
            adView.setTag(nativeMintegral.nativeHandler);
            nativeMintegral.request.getAdsCallback().onAdLoadWithAdid(nativeMintegral, adView, nativeMintegral.adsStatus, nativeMintegral.senseName, nativeMintegral.adid);
        } else {
            this.onAdLoadError(LongEncoder.encode(-33558750950648L));
        }

    }

    @Override
    public final void onLoggingImpression(int n) {
        L.log(LongEncoder.encode(-33953887941880L));
        // Impressions that arrive after the activity is destroyed are neither reported nor passed
        // to the callback.
        if (nativeMintegral.activity.isDestroyed()) {
            L.log(nativeMintegral.activity.getClass().getName() + LongEncoder.encode(-34052672189688L));
            return;
        }

        StatReporter.reportEventDefault(nativeMintegral.loader.getContext(), nativeMintegral.senseName, LongEncoder.encode(-34082736960760L), PlatformName.getName(nativeMintegral.adsStatus.name), PlatformType.getName(nativeMintegral.adsStatus.type) + LongEncoder.encode(-34091326895352L) + nativeMintegral.layoutType, nativeMintegral.adid);
        if (nativeMintegral.request.getAdsCallback() != null)
            nativeMintegral.request.getAdsCallback().onAdShow(nativeMintegral.adsStatus, nativeMintegral.senseName, nativeMintegral.adid);
    }

    public NativeMintegralListener(NativeMintegral nativeMintegral) {
        super();
        this.nativeMintegral = nativeMintegral;
    }
}
