package com.telrovik.voice.day.all.statistics.platform.banner;

import app.ads.tasks.AdTaskRunnable;

import android.app.Activity;

import com.applovin.mediation.ads.MaxAdView;
import com.telrovik.voice.day.all.statistics.AdsLoader;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.beans.AdsStatus;
import com.telrovik.voice.day.all.statistics.platform.base.BaseBannerUtils;
import com.telrovik.voice.day.all.statistics.utils.AdsRequest;

/**
 * AppLovin MAX banner for one ad request; adView is released on destroy and on load failure.
 */
public class BannerMax extends BaseBannerUtils {

    public boolean loadStopped;
    /**
     * Wall-clock millis at load start, read by the listener to bucket load time.
     */
    public long loadStartTime;
    public MaxAdView adView;

    /** Pages that have already had a MAX banner shown in this process. */
    private static final java.util.Set<String> shownPages = new java.util.HashSet<>();

    /**
     * True for the first banner shown on this page since the app started; every later call for
     * the page gives false.
     */
    public boolean isFirstLoad() {
        synchronized (shownPages) {
            return shownPages.add(String.valueOf(senseName));
        }
    }

    public BannerMax(Activity activity, String platformName, String adsId, AdsStatus adsStatus, AdsLoader gdBfAdsManager, AdsRequest adsRequest) {
        super(activity, platformName, adsId, adsStatus, gdBfAdsManager, adsRequest);
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new AdTaskRunnable(this, 5));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is nulled after destroy so a second onDestroy skips it.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }
}
