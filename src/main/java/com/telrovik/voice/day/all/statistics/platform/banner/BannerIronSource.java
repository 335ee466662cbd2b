/*
 * Wraps an IronSource banner in the shared banner base class. load() hands the actual loading to a
 * task run on the UI thread, and onDestroy() tears down the base state, the impression listener
 * and the banner layout. The public fields are shared with BannerIronSourceListener, which reads
 * bannerLayout when an ad loads and checks loadStopped before retrying after a failure.
 */
package com.telrovik.voice.day.all.statistics.platform.banner;

import ads.tasks.WaitedFullAdShowTask;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.telrovik.voice.day.all.statistics.AdsLoader;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.beans.AdsStatus;
import com.telrovik.voice.day.all.statistics.platform.base.BaseBannerUtils;
import com.telrovik.voice.day.all.statistics.utils.AdsRequest;

import app.ads4.ImpressionListener;

public class BannerIronSource extends BaseBannerUtils {

    public IronSourceBannerLayout bannerLayout;
    public ImpressionListener impressionListener;
    /**
     * When true, a failed load is not retried through the loader;
     * BannerIronSourceListener.onBannerAdLoadFailed reads it.
     */
    public boolean loadStopped;

    public BannerIronSource(final Activity activity, String platformName, String adsId, AdsStatus adsStatus, AdsLoader gdBfAdsManager, AdsRequest adsRequest) {
        super(activity, platformName, adsId, adsStatus, gdBfAdsManager, adsRequest);
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new WaitedFullAdShowTask(this, 4));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (impressionListener != null) {
            try {
                // An exception while unregistering is printed and skipped, so the banner layout is
                // still destroyed below.
                IronSource.removeImpressionDataListener(impressionListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        IronSource.destroyBanner(bannerLayout);
    }
}
