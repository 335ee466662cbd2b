/*
 * Listener for one banner request that writes the rendered loader and view into the shared
 * BannerAdState. It attaches the view to the container unless the state is already shown, then
 * hides the placeholder bannerView. A failure hides both the container and the placeholder.
 * Opening or rendering clears loaded, so AdManager.showBannerAd can tell whether a request is
 * still pending.
 */
package ads.loader;

import android.app.Activity;
import android.view.View;

import androidx.annotation.Nullable;

import com.telrovik.voice.day.all.platform.banner.BaseBannerUtils;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;

import ads.tracking.AdDisplayHelper;
import ads.tracking.AdLoadListener;

import app.ads2.BaseAdLoader;

import app.ad.state.BannerAdState;

public final class BannerAdCallback implements AdLoadListener {
    public final BannerAdState config;
    public final Activity activity;
    public final Action0 callback;

    public BannerAdCallback(BannerAdState config, Activity activity) {
        this.config = config;
        this.activity = activity;
        callback = null;
    }

    @Override
    public final void onAdFailed() {
        try {
            if (config.container != null) {
                config.container.setVisibility(View.GONE);
            }
            if (config.bannerView != null) {
                config.bannerView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdOpened() {
        config.loaded = false;
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdRendered(@Nullable BaseAdLoader loader, @Nullable View view) {
        // loaded is cleared first, even for a loader of another kind, so showBannerAd may request
        // again.
        config.loaded = false;
        if (loader instanceof BaseBannerUtils) {
            config.bannerUtils = (BaseBannerUtils) loader;
            config.contentView = view;
            // When shown is set, the container keeps its current content and the new view is only
            // stored.
            if (!config.shown && config.container != null) {
                config.container.removeAllViews();
                config.container.addView(config.contentView);
                config.container.postInvalidate();

                AdDisplayHelper.showAd(activity, config.placementId);
            }

            if (callback != null) {
                callback.call();
            }
            if (config.bannerView != null) {
                config.bannerView.setVisibility(View.GONE);
            }
        } else if (loader != null) {
            loader.onDestroy();
        }
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdDismissed() {
    }
}
