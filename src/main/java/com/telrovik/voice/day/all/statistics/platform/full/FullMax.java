/*
 * Wraps an AppLovin MAX interstitial for one ad position. load posts an AdLoadTask to the UI
 * thread, MaxListener reports the outcome, and show displays the ad once the SDK says it is ready.
 * The static loadedAds map decides whether onDestroy may destroy the ad; MaxListener.onAdLoaded
 * fills it and onAdHidden clears it.
 */
package com.telrovik.voice.day.all.statistics.platform.full;

import ads.tasks.AdLoadTask;

import android.app.Activity;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.telrovik.voice.day.all.statistics.AdsLoader;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.beans.AdsStatus;
import com.telrovik.voice.day.all.statistics.platform.base.BaseAdUtils;
import com.telrovik.voice.day.all.statistics.platform.base.BaseFullUtils;
import com.telrovik.voice.day.all.statistics.utils.AdsRequest;

import java.util.HashMap;

/**
 * Interstitial ad loaded through AppLovin MAX.
 */

public class FullMax extends BaseFullUtils {

    // loaded ads keyed by adid; a loaded ad is not destroyed in onDestroy
    public static final HashMap<String, BaseAdUtils> loadedAds = new HashMap<>();

    /**
     * MaxListener destroys and nulls this when the ad is hidden or fails to load, after which show
     * does nothing.
     */
    public MaxInterstitialAd interstitialAd;

    /**
     * Milliseconds at load start; MaxListener.onAdLoaded turns the elapsed time into whole-second
     * buckets.
     */
    public long loadStartTime;

    public FullMax(Activity activity, String positionName, String adid, AdsStatus adsStatus, AdsLoader adsLoader, AdsRequest adsRequest) {
        super(activity, positionName, adid, adsStatus, adsLoader, adsRequest);
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new AdLoadTask(this, 4));
    }

    @Override
    public void show() {
        if (interstitialAd != null && interstitialAd.isReady()) {
            try {
                if (activity != null) {
                    // The activity's simple class name is used as the placement; with no activity
                    // the ad is shown without one.
                    interstitialAd.showAd(activity.getClass().getSimpleName());
                } else {
                    interstitialAd.showAd();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // An ad registered under this adid is left alive; MaxListener.onAdHidden destroys it once
        // it has been shown and closed.
        if (loadedAds.get(adid) == null) {
            if (interstitialAd != null) {
                interstitialAd.destroy();
                interstitialAd = null;
            }
        }
    }
}
