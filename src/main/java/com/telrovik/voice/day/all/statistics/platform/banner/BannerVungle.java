/*
 * Vungle banner unit: load() queues runload on the UI thread through StatManager. runload starts
 * the base 6-second timeout, picks the ad size and calls Banners.loadBanner with a
 * BannerLoadListener, which later stores the loaded view in banner. PlayAdListener sets adShown on
 * the first impression, and onDestroy releases the view.
 */
package com.telrovik.voice.day.all.statistics.platform.banner;

import android.app.Activity;

import com.telrovik.voice.day.all.statistics.AdsLoader;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.beans.AdsStatus;
import com.telrovik.voice.day.all.statistics.platform.base.BaseBannerUtils;
import com.telrovik.voice.day.all.statistics.utils.AdsRequest;
import com.vungle.warren.AdConfig;
import com.vungle.warren.BannerAdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.VungleBanner;

public class BannerVungle extends BaseBannerUtils {

    /**
     * Filled by BannerLoadListener.onAdLoad; it is null before a load and after onDestroy.
     */
    public VungleBanner banner;
    /**
     * Becomes true on the first onAdViewed; after that, a load error no longer triggers a reload.
     */
    public boolean adShown;

    public BannerVungle(Activity context, String senseName, String adid, AdsStatus adsStatus, AdsLoader adsLoader, AdsRequest adsRequest) {
        super(context, senseName, adid, adsStatus, adsLoader, adsRequest);
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(this::runload);
    }

    /**
     * Vungle的Banner加载的逻辑
     */
    private void runload() {
        // With a destroyed activity, neither a timeout nor a request is started.
        if (activity.isDestroyed()) {
            onDestroy();
            return;
        }

        startTimeout();

        // MREC is the default and type 1 switches to BANNER, which matches the 320x50 and 300x250
        // container sizes in BannerLoadListener.
        AdConfig.AdSize adSize = AdConfig.AdSize.VUNGLE_MREC;
        if (isStandardBanner()) {
            adSize = AdConfig.AdSize.BANNER;
        }
        BannerAdConfig adConfig = new BannerAdConfig();
        adConfig.setAdSize(adSize);
        adConfig.setMuted(true);

        //广告播放回调
        PlayAdCallback callback = new PlayAdListener(this);
        Banners.loadBanner(adid, adConfig, new BannerLoadListener(this, adConfig, callback));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting banner to null after destroyAd means a second onDestroy does not destroy the
        // same view again.
        if (banner != null) {
            banner.destroyAd();
            banner = null;
        }
    }
}
