/*
 * Builds a Mintegral banner view sized for either the standard or the larger rectangle format,
 * starts its load on the UI thread and forwards lifecycle events to it. Results arrive through a
 * BannerMintegralListener, which reads and writes the public bannerView and impressionLogged
 * fields, so load must run before the listener can place the view.
 */
package com.telrovik.voice.day.all.statistics.platform.banner;

import android.app.Activity;
import android.util.TypedValue;
import android.view.ViewGroup;

import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBBannerView;
import com.telrovik.voice.day.all.statistics.AdsLoader;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.beans.AdsStatus;
import com.telrovik.voice.day.all.statistics.platform.base.BaseBannerUtils;
import com.telrovik.voice.day.all.statistics.utils.AdsRequest;

public class BannerMintegral extends BaseBannerUtils {
    /**
     * Set by the listener on the first impression; while it is false, a failed load asks the
     * loader to request again.
     */
    public boolean impressionLogged;
    public MBBannerView bannerView;

    public BannerMintegral(Activity activity, String status, String adId, AdsStatus adsStatus, AdsLoader loader, AdsRequest request) {
        super(activity, status, adId, adsStatus, loader, request);
    }

    @Override
    public void load() {
        // View creation and the load are posted to the UI thread, because Android views must be
        // built there.
        StatManager.getInstance().postRunOnUiThread(() -> {
            bannerView = new MBBannerView(activity);
            int width;
            if (isStandardBanner()) {
                width = 320;
            } else {
                width = 300;
            }
            int height;
            if (isStandardBanner()) {
                height = 50;
            } else {
                height = 250;
            }
            // Converts dp to pixels using the display density: at density 2.75 the standard size
            // gives 880 by 137, because the cast drops the fraction of 137.5.
            int pxWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, activity.getResources().getDisplayMetrics());
            int pxHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, activity.getResources().getDisplayMetrics());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(pxWidth, pxHeight);
            bannerView.setLayoutParams(layoutParams);
            bannerView.setBannerAdListener(new BannerMintegralListener(BannerMintegral.this));
            bannerView.init(new BannerSize(isStandardBanner() ? BannerSize.STANDARD_TYPE : BannerSize.DEV_SET_TYPE, width, height), "", adid);
            bannerView.load();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the field after release turns later onPause and onResume calls into no-ops.
        if (bannerView != null) {
            bannerView.release();
            bannerView = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (bannerView != null) {
            bannerView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerView != null) {
            bannerView.onResume();
        }
    }
}
