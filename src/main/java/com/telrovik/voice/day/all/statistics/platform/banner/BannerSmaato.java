/*
 * Starts a Smaato banner load on the UI thread, with a 320x50 or 300x250 size chosen by
 * isStandardBanner, and leaves all results to BannerSmaatoListener. The bannerView field is not
 * set here: the listener stores the loaded view in it, and impressionLogged is likewise set only
 * by the listener.
 */
package com.telrovik.voice.day.all.statistics.platform.banner;

import android.app.Activity;

import com.telrovik.voice.day.all.statistics.AdsLoader;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.beans.AdsStatus;
import com.telrovik.voice.day.all.statistics.platform.base.BaseBannerUtils;
import com.telrovik.voice.day.all.statistics.utils.AdsRequest;
import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.banner.widget.BannerView;

public class BannerSmaato extends BaseBannerUtils {
    public boolean impressionLogged;
    public BannerView bannerView;

    public BannerSmaato(Activity activity, String status, String adId, AdsStatus adsStatus, AdsLoader loader, AdsRequest request) {
        super(activity, status, adId, adsStatus, loader, request);
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(() -> {
            // The new view is local; it reaches the bannerView field only once onAdLoaded fires
            // for it.
            BannerView bannerView = new BannerView(activity);
            bannerView.setEventListener(new BannerSmaatoListener(BannerSmaato.this));
            BannerAdSize adSize;
            if (isStandardBanner()) {
                adSize = BannerAdSize.XX_LARGE_320x50;
            } else {
                adSize = BannerAdSize.MEDIUM_RECTANGLE_300x250;
            }
            // The ad id is the Smaato ad space id.
            bannerView.loadAd(adid, adSize);
        });
    }

    @Override
    public void onDestroy() {
        // Only the base class teardown runs here.
        super.onDestroy();
    }
}
