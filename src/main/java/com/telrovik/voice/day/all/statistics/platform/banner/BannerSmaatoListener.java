/*
 * Maps Smaato banner events onto the app's statistics events and ad callbacks for one
 * BannerSmaato. On load it stores the loaded view in the banner. It re-adds the view to the
 * previous view's container when that container is still on screen, and otherwise passes the bare
 * view to the ad callback. On failure it tears down and may retry through the loader. Impressions
 * are reported once through impressionLogged, and TTL expiry is reported as a close.
 */
package com.telrovik.voice.day.all.statistics.platform.banner;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telrovik.voice.day.all.statistics.constant.PlatformName;
import com.telrovik.voice.day.all.statistics.constant.PlatformType;
import com.telrovik.voice.day.all.statistics.utils.L;
import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;

import app.ads3.StatReporter;

import app.codec.LongEncoder;

public final class BannerSmaatoListener implements BannerView.EventListener {
    public final BannerSmaato banner;

    public BannerSmaatoListener(BannerSmaato banner) {
        this.banner = banner;
    }

    @Override
    public final void onAdLoaded(@NonNull BannerView view) {
        //在BannerView成功加载的广告时通知
        L.log(LongEncoder.encode(-34830061270264L));
        // A load that completes after the activity or the banner was destroyed is dropped.
        if (banner.activity.isDestroyed() || banner.destroyed) {
            banner.onDestroy();
            L.log(LongEncoder.encode(-34915960616184L));
            return;
        }
        ViewGroup group = null;
        // The previous view, if any, is removed from its container so the new view can take its
        // place there; on the first load bannerView is still null and this step is skipped.
        if (banner.bannerView != null) {
            if (banner.bannerView.getParent() != null) {
                group = (ViewGroup) banner.bannerView.getParent();
                group.removeView(banner.bannerView);

            }
        }
        banner.bannerView = view;
        if (group != null && group.isAttachedToWindow()) {
            group.addView(view);
        } else {
            // Unlike the Mintegral path, the view is passed on without a wrapper layout.
            if (banner.request.getAdsCallback() != null) {
                banner.request.getAdsCallback().onAdLoadWithAdid(banner, view, banner.adsStatus, banner.adid, banner.senseName);
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(@NonNull BannerView view, @NonNull BannerError error) {
        //在BannerView无法加载广告时通知，并传递一个描述失败原因的错误。
        L.log(LongEncoder.encode(-34988975060216L) + error.toString());
        banner.onDestroy();
        // Retries only before the first impression; exceptions from the loader are printed and
        // ignored.
        if (!banner.impressionLogged) {
            try {
                banner.loader.loadads(banner.request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onAdImpression(@NonNull BannerView view) {
        L.log(LongEncoder.encode(-35079169373432L));
        if (banner.activity.isDestroyed()) {
            L.log(banner.activity.getClass().getName() + LongEncoder.encode(-35165068719352L));
            return;
        }
        // Only the first impression per banner is reported and forwarded.
        if (banner.impressionLogged) {
            return;
        }
        banner.impressionLogged = true;
        StatReporter.reportEventDefault(banner.activity, banner.adid, LongEncoder.encode(-35195133490424L), PlatformName.getName(banner.adsStatus.name), PlatformType.getName(banner.adsStatus.type), banner.senseName);
        if (banner.request.getAdsCallback() != null) {
            banner.request.getAdsCallback().onAdShow(banner.adsStatus, banner.adid, banner.senseName);
        }
    }

    @Override
    public final void onAdClicked(@NonNull BannerView view) {
        L.log(LongEncoder.encode(-35203723425016L));
        // Every click is reported, unlike impressions.
        StatReporter.reportEventDefault(banner.activity, banner.adid, LongEncoder.encode(-35281032836344L), PlatformName.getName(banner.adsStatus.name), PlatformType.getName(banner.adsStatus.type), banner.senseName);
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
    public final void onAdTTLExpired(@NonNull BannerView view) {
        L.log(LongEncoder.encode(-35289622770936L));
        // An expired ad is reported to the callback the same way as a closed banner.
        if (banner.request.getAdsCallback() != null) {
            banner.request.getAdsCallback().onAdClose(banner, banner.adsStatus, banner.adid, banner.senseName);
        }
    }
}
