/*
 * Receives IronSource banner callbacks for one BannerIronSource and turns them into placement,
 * retry, click reporting and logging. On load it either re-adds the layout to its existing
 * on-screen parent or gives it to the request's ads callback. On failure it destroys the banner
 * and asks the loader for another load unless loadStopped is set. On click it reports the event,
 * notifies the callback and posts a delayed task; the other callbacks only log.
 */
package com.telrovik.voice.day.all.statistics.platform.banner;

import app.ads.tasks.MultiDispatchRunnable;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.telrovik.voice.day.all.statistics.constant.PlatformName;
import com.telrovik.voice.day.all.statistics.constant.PlatformType;
import com.telrovik.voice.day.all.statistics.utils.L;

import app.ads3.StatReporter;

import app.codec.LongEncoder;

public final class BannerIronSourceListener implements BannerListener {
    public final BannerIronSource banner;

    public BannerIronSourceListener(BannerIronSource banner) {
        this.banner = banner;
    }

    @Override
    public final void onBannerAdLoaded() {
        L.log(LongEncoder.encode(-36427789104376L));
        // If the hosting activity is gone or the banner was already destroyed, the loaded ad is
        // released instead of shown, so no view is attached to a dead screen.
        if (banner.activity.isDestroyed() || banner.destroyed) {
            banner.onDestroy();
            L.log(LongEncoder.encode(-36530868319480L));
            return;
        }
        // Re-attach to a parent that is still on screen, otherwise hand the view to the callback
        ViewGroup viewGroup = null;
        if (banner.bannerLayout != null && banner.bannerLayout.getParent() != null) {
            viewGroup = (ViewGroup) banner.bannerLayout.getParent();
            // The layout is detached first because addView throws when the child still has a
            // parent; a parent still attached to a window then gets it back.
            viewGroup.removeView(banner.bannerLayout);
        }
        if (viewGroup != null && viewGroup.isAttachedToWindow()) {
            viewGroup.addView(banner.bannerLayout);
        } else {
            if (banner.request.getAdsCallback() != null) {
                banner.request.getAdsCallback().onAdLoadWithAdid(banner, banner.bannerLayout, banner.adsStatus, banner.senseName, banner.adid);
            }
        }
    }

    @Override
    public final void onBannerAdLoadFailed(IronSourceError error) {
        L.log(LongEncoder.encode(-36621062632696L) + error.getErrorMessage());
        BannerIronSource source = this.banner;
        // Cleanup runs before the retry so the failed layout is destroyed; the retry passes the
        // same request to loader.loadads, and an exception from it is only printed.
        source.onDestroy();
        // Request again through the ads manager unless loading was stopped
        if (!source.loadStopped) {
            try {
                source.loader.loadads(source.request);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    @Override
    public final void onBannerAdClicked() {
        L.log(LongEncoder.encode(-36737026749688L));
        StatReporter.reportEventDefault(this.banner.activity, this.banner.senseName, LongEncoder.encode(-36831516030200L), PlatformName.getName(this.banner.adsStatus.name), PlatformType.getName(this.banner.adsStatus.type), this.banner.adid);
        if (this.banner.request.getAdsCallback() != null) {
            this.banner.request.getAdsCallback().onAdClicked(banner.adsStatus, banner.senseName, banner.adid);
        }
        // A task built from this listener with code 5 runs on the main thread 1500 ms after the
        // click; a failure to post it is printed and ignored.
        try {
            (new Handler(Looper.getMainLooper())).postDelayed(new MultiDispatchRunnable(this, 5), 1500L);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onBannerAdScreenPresented() {
        L.log(LongEncoder.encode(-36840105964792L));
    }

    @Override
    public final void onBannerAdScreenDismissed() {
        L.log(LongEncoder.encode(-37033379493112L));
    }

    @Override
    public final void onBannerAdLeftApplication() {
        L.log(LongEncoder.encode(-37226653021432L));
    }
}
