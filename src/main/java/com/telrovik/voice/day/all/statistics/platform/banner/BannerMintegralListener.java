/*
 * Turns Mintegral banner callbacks into the app's statistics events and ad callbacks for one
 * BannerMintegral, whose public fields it reads and updates. A successful load either puts the
 * view back into the container it already sits in, or wraps it in a new sized layout that is
 * handed to the ad callback. A failed load tears the banner down and may ask the loader to try
 * again. Impressions are reported once per banner through the impressionLogged flag, while clicks
 * are reported every time.
 */
package com.telrovik.voice.day.all.statistics.platform.banner;

import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.telrovik.voice.day.all.statistics.constant.PlatformName;
import com.telrovik.voice.day.all.statistics.constant.PlatformType;
import com.telrovik.voice.day.all.statistics.utils.L;

import app.ads3.StatReporter;

import app.codec.LongEncoder;

public final class BannerMintegralListener implements BannerAdListener {
    public final BannerMintegral banner;

    public BannerMintegralListener(BannerMintegral banner) {
        this.banner = banner;
    }


    @Override
    public final void showFullScreen(MBridgeIds mBridgeIds) {
        L.log(LongEncoder.encode(-39133618500856L));
    }

    @Override
    public final void closeFullScreen(MBridgeIds mBridgeIds) {
        L.log(LongEncoder.encode(-39275352421624L));
    }

    @Override
    public final void onClick(MBridgeIds mBridgeIds) {
        //点击
        L.log(LongEncoder.encode(-38910280201464L));
        // Reported on each click, with no guard like the one used for impressions.
        StatReporter.reportEventDefault(banner.activity, banner.adid, LongEncoder.encode(-39000474514680L), PlatformName.getName(banner.adsStatus.name), PlatformType.getName(banner.adsStatus.type), banner.senseName);
        if (banner.request.getAdsCallback() != null) {
            banner.request.getAdsCallback().onAdClicked(banner.adsStatus, banner.adid, banner.senseName);
        }
        try {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
            }, 1500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onLeaveApp(MBridgeIds mBridgeIds) {
        L.log(LongEncoder.encode(-39009064449272L));
    }

    @Override
    public final void onLoadSuccessed(MBridgeIds mBridgeIds) {
        L.log(LongEncoder.encode(-38588157654264L));
        // A load that finishes after the activity or the banner was destroyed releases the view
        // instead of showing it.
        if (banner.activity.isDestroyed() || banner.destroyed) {
            banner.onDestroy();
            L.log(LongEncoder.encode(-38686941902072L));
            return;
        }
        ViewGroup group = null;
        // The view is detached first because a view can have only one parent. If its old container
        // is still on screen, the view is added straight back, so a refresh stays in place and the
        // callback is not called again.
        if (banner.bannerView.getParent() != null) {
            group = (ViewGroup) banner.bannerView.getParent();
            group.removeView(banner.bannerView);

        }
        if (group != null && group.isAttachedToWindow()) {
            group.addView(banner.bannerView);
        } else {
            int width;
            if (banner.isStandardBanner()) {
                width = 320;
            } else {
                width = 300;
            }
            int height;
            if (banner.isStandardBanner()) {
                height = 50;
            } else {
                height = 250;
            }
            // Uses the same dp to pixel sizing as BannerMintegral.load, so the wrapper matches the
            // view: 300 by 250 dp at density 2 gives 600 by 500 px.
            int pxWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, banner.activity.getResources().getDisplayMetrics());
            int pxHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, banner.activity.getResources().getDisplayMetrics());
            LinearLayout relativeLayout = new LinearLayout(banner.loader.getContext());
            relativeLayout.setOrientation(LinearLayout.VERTICAL);
            relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(pxWidth, pxHeight));
            relativeLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            relativeLayout.addView(banner.bannerView);
            // The tag keeps the banner view reachable from the wrapper that is passed to the
            // callback.
            relativeLayout.setTag(banner.bannerView);
            if (banner.request.getAdsCallback() != null) {
                banner.request.getAdsCallback().onAdLoadWithAdid(banner, relativeLayout, banner.adsStatus, banner.adid, banner.senseName);
            }
        }
    }

    @Override
    public final void onLoadFailed(MBridgeIds mBridgeIds, String message) {
        L.log(LongEncoder.encode(-38476488504568L) + message);
        // Releases and nulls bannerView before any retry.
        banner.onDestroy();
        // Retries only while no impression has been logged, so a failure after the banner has
        // shown does not start a new request; exceptions from the loader are printed and
        // swallowed.
        if (!banner.impressionLogged) {
            try {
                banner.loader.loadads(banner.request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onLogImpression(MBridgeIds mBridgeIds) {
        // 广告展示
        L.log(LongEncoder.encode(-38772841247992L));
        if (banner.activity.isDestroyed()) {
            L.log(banner.activity.getClass().getName() + LongEncoder.encode(-38871625495800L));
            return;
        }
        // Keeps the same banner from being reported twice if the SDK logs more impressions.
        if (banner.impressionLogged) {
            return;
        }
        banner.impressionLogged = true;
        StatReporter.reportEventDefault(banner.activity, banner.adid, LongEncoder.encode(-38901690266872L), PlatformName.getName(banner.adsStatus.name), PlatformType.getName(banner.adsStatus.type), banner.senseName);
        if (banner.request.getAdsCallback() != null) {
            banner.request.getAdsCallback().onAdShow(banner.adsStatus, banner.adid, banner.senseName);
        }
    }

    @Override
    public final void onCloseBanner(MBridgeIds mBridgeIds) {
        L.log(LongEncoder.encode(-39421381309688L));
        if (banner.request.getAdsCallback() != null) {
            banner.request.getAdsCallback().onAdClose(banner, banner.adsStatus, banner.adid, banner.senseName);
        }
    }
}
