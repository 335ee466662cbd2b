/*
 * Drives the four ad kinds (full-screen, rewarded, banner and native) through mutable state
 * objects that the caller keeps and passes in on every call. Each show method first checks
 * App.checkProStatus() and AdDisplayHelper's placement checks. It then either reuses a loader
 * already stored in the state, or creates an AdDispatcher, sets a listener on it and calls
 * loadAds. The listeners write the rendered loader, view and flags back into that same state, so a
 * later call sees what an earlier load produced. Full-screen and rewarded requests also put up a
 * FullAdLoadingDialog and start a wait thread, and the matching destroy method releases those
 * along with the loader and container.
 */
package ads.loader;

import app.ads.tasks.AdActionTask;
import ads.tasks.WaitedFullAdShowTask;

import helpers.AdLoadTask;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.messaging.AdSdkTask;
import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.platform.full.BaseFullUtils;
import com.telrovik.voice.day.all.platform.nativead.BaseNativeUtils;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.activity.main.MainActivity;
import com.telrovik.voice.day.all.ui.dialog.FullAdLoadingDialog;
import com.telrovik.voice.day.all.utils.SharedPrefs;

import java.util.concurrent.TimeUnit;

import app.dialog.OnDismissPostFive;
import app.dialog.OnDismissPostSix;

import app.ads2.AdDispatcher;
import app.ads2.BaseAdLoader;

import app.ad.state.BannerAdState;
import app.ad.state.FullAdState;
import app.ad.state.NativeAdState;
import app.ad.state.RewardedAdState;

import ads.tracking.AdDisplayHelper;
import ads.tracking.AdLoadListener;

public final class AdManager {
    /**
     * Hides the placeholder banner view, empties and drops the container, and destroys the stored
     * loader. Each step is skipped when its field is already null, so a second call does nothing.
     * loaded and adInfo keep their values.
     */
    public static void destroyBannerAd(BannerAdState config) {
        if (config == null) {
            return;
        }
        if (config.bannerView != null) {
            config.bannerView.setVisibility(View.GONE);
        }
        if (config.container != null) {
            config.container.removeAllViews();
            config.container = null;
        }
        if (config.bannerUtils != null) {
            config.bannerUtils.onDestroy();
            config.bannerUtils = null;
        }
    }

    /**
     * Tears down a full-screen state: it destroys the loader, clears shown, stops a running wait
     * thread and dismisses the loading dialog. It does not run callback; the listener's
     * onAdDismissed does that right after calling this.
     */
    public static void destroyFullAd(FullAdState config) {
        if (config == null) {
            return;
        }

        if (config.fullUtils != null) {
            config.fullUtils.onDestroy();
            config.fullUtils = null;
        }

        // With shown false, the listener's onAdOpened and onAdRendered post no display task.
        config.shown = false;

        if (config.loadThread != null && config.loadThread.isAlive()) {
            config.loadThread.interrupt();
            config.loadThread = null;
        }

        if (config.loadingDialog != null) {
            config.loadingDialog.dismissSafely();
            config.loadingDialog = null;
        }
    }

    public static void destroyNativeAd(NativeAdState config) {
        if (config == null) {
            return;
        }

        if (config.container != null) {
            config.container.removeAllViews();
            config.container = null;
        }

        if (config.nativeUtils != null) {
            config.nativeUtils.onDestroy();
            config.nativeUtils = null;
        }
    }

    /**
     * Same teardown as destroyFullAd for a rewarded state. Resetting closed to false makes
     * RewardedAdCallback skip its closed-only branches in onAdOpened and onAdRendered.
     */
    public static void destroyRewardedAd(RewardedAdState config) {
        if (config == null) {
            return;
        }

        if (config.rewardedUtils != null) {
            config.rewardedUtils.onDestroy();
            config.rewardedUtils = null;
        }

        config.closed = false;

        if (config.loadThread != null && config.loadThread.isAlive()) {
            config.loadThread.interrupt();
            config.loadThread = null;
        }

        if (config.loadingDialog != null) {
            config.loadingDialog.dismissSafely();
            config.loadingDialog = null;
        }
    }

    /**
     * Shows a full-screen ad or, when showOnLoad is set, only loads one so that a later call can
     * show it at once. When the ad is refused, callback runs immediately so the caller's flow goes
     * on. Otherwise it runs from onAdDismissed, or from onAdRendered when the loader is of another
     * kind.
     */
    public static void showFullAd(@Nullable Activity activity, FullAdState config) {
        // Without an activity nothing can be shown, so the caller is released through callback;
        // config itself must not be null.
        if (activity == null) {
            if (config.callback != null) {
                config.callback.call();
            }
            return;
        }

        String placementId = config.placementId;
        boolean showOnLoad = config.showOnLoad;

        boolean canShow = true;
        // Checks run in order (purchase status, placement config, then main screen state and the
        // gap since the last full-screen ad) and stop at the first refusal.
        if (App.checkProStatus()) {
            canShow = false;
        } else if (!AdDisplayHelper.hasAds(activity, placementId)) {
            canShow = false;
        } else {
            MainActivity instance = MainActivity.instance;
            // Passes only when a MainActivity instance exists and either its record tab state is 3
            // or this is a preload.
            if (instance != null && (instance.getRecordTabState() == 3 || showOnLoad)) {
                // The default of -1 stands for no dismissal stored yet; now minus -1 is far above
                // two minutes, so the gap test passes.
                long showTimeKey = SharedPrefs.getInstance().getLong("key_pre_show_full_ad_time", -1L);
                // full-screen ads are at least two minutes apart
                if (System.currentTimeMillis() - showTimeKey <= TimeUnit.MINUTES.toMillis(2L)) {
                    // Example: a dismissal stored at 1,000,000 ms and a current time of 1,090,000
                    // give 90,000, which is at most 120,000, so the ad is refused. At 1,121,000
                    // the gap of 121,000 goes on to shouldShowAd.
                    canShow = false;
                } else if (AdDisplayHelper.shouldShowAd(activity, placementId)) {
                    canShow = true;
                } else {
                    canShow = false;
                    // When shouldShowAd refuses, an interactive request still calls
                    // AdDisplayHelper.showAd for the placement, but a preload does not.
                    if (!showOnLoad) {
                        AdDisplayHelper.showAd(activity, placementId);
                    }
                }
            } else {
                canShow = false;
            }
        }

        if (!canShow) {
            if (config.callback != null) {
                config.callback.call();
            }
            return;
        }

        // A preload stops here when a load is in flight or a live loader is stored, so repeated
        // preloads do not start parallel requests.
        if (config.showOnLoad) {
            if (config.loading) {
                return;
            }
            if (config.fullUtils != null && !config.fullUtils.isDestroy()) {
                return;
            }
        }

        // The listener captures activity and config. The branches below may set it on a new
        // dispatcher or move it onto one already in flight.
        AdLoadListener adListener = new AdLoadListener() {
            @Override
            public final void onAdLoaded() {
                AdDisplayHelper.showAd(activity, config.placementId);
            }

            @Override
            public final void onAdOpened() {
                config.loading = false;
                if (!config.showOnLoad && config.shown) {
                    App.runOnUiThread(new AdActionTask(config, 6));
                }
            }

            @Override
            public final void onAdRendered(@Nullable BaseAdLoader loader, @Nullable View view) {
                config.loading = false;
                // Only an interactive request with shown set posts display; a preload just keeps
                // the loader in the state.
                if (loader instanceof BaseFullUtils) {
                    config.fullUtils = (BaseFullUtils) loader;
                    if (!config.showOnLoad && config.shown) {
                        App.runOnUiThread(new WaitedFullAdShowTask(config, 5));
                    }
                } else {
                    // A loader of another kind cannot be shown full-screen, so the caller is
                    // released and the loader destroyed.
                    if (config.callback != null) {
                        config.callback.call();
                    }
                    if (loader != null) {
                        loader.onDestroy();
                    }
                }
            }

            @Override
            public final void onAdFailed() {
                // Only loading is cleared, so the next call without a live loader starts a fresh
                // request.
                config.loading = false;
            }

            @Override
            public final void onAdClosed() {
            }

            @Override
            public final void onAdClicked() {
            }

            @Override
            public final void onAdDismissed() {
                // The timestamp is stored before teardown; it is what the gap check reads on the
                // next call. destroyFullAd runs before callback, so a callback that asks for
                // another ad starts from a cleared state.
                SharedPrefs.getInstance().putLong("key_pre_show_full_ad_time", System.currentTimeMillis());
                config.loading = false;
                AdManager.destroyFullAd(config);
                if (config.callback != null) {
                    config.callback.call();
                }
            }
        };

        // An interactive request replaces any earlier wait thread and dialog, so the state owns at
        // most one of each. Both the dismiss listener and AdLoadTask get this config.
        if (!config.showOnLoad) {
            if (config.loadThread != null && config.loadThread.isAlive()) {
                config.loadThread.interrupt();
                config.loadThread = null;
            }
            if (config.loadingDialog != null) {
                config.loadingDialog.dismissSafely();
                config.loadingDialog = null;
            }

            config.loadingDialog = new FullAdLoadingDialog(activity);
            config.loadingDialog.setOnDismissListener(new OnDismissPostFive(config));

            // The dialog is shown only while the activity is not finishing, but the wait thread
            // starts either way.
            if (!activity.isFinishing()) {
                config.loadingDialog.show();
            }

            config.loadThread = new Thread(new AdLoadTask(config, 5));
            config.loadThread.start();
        }

        // A request already in flight is reused. The new listener replaces the old one on the same
        // dispatcher, so the result reaches this call instead of a second load starting.
        if (!config.showOnLoad && config.loading) {
            if (config.adInfo != null) {
                config.adInfo.loader = adListener;
            }
            return;
        }

        // A live stored loader means an ad is ready. The listener moves to the current dispatcher,
        // and display is posted when shown is set; no new request is made.
        if (config.fullUtils != null && !config.fullUtils.isDestroy()) {
            if (config.adInfo != null) {
                config.adInfo.loader = adListener;
            }
            if (!config.showOnLoad && config.shown) {
                App.runOnUiThread(new AdSdkTask(config, 11));
            }
        } else {
            // loading is set before loadAds, so a call arriving before the result takes the reuse
            // branch above.
            config.adInfo = new AdDispatcher(activity, config.placementId);
            config.adInfo.loader = adListener;
            config.loading = true;
            config.adInfo.loadAds();
        }
    }

    /**
     * Shows a rewarded ad behind the loading dialog: the state's onRewarded runs when the reward is
     * earned, onClosed after a rewarded close, and callback whenever the ad is closed, given up or
     * cannot be had. The purchase check and the placement's config gate it like the other ads.
     */
    public static void showRewardedAd(@Nullable Activity activity, RewardedAdState config) {
        if (activity == null || TextUtils.isEmpty(config.placementId) || App.checkProStatus()
                || !AdDisplayHelper.hasAds(activity, config.placementId)) {
            if (config.callback != null) {
                config.callback.call();
            }
            return;
        }
        // rewarded and shown start false for each request; RewardedAdCallback uses rewarded to
        // tell the first close from a later one.
        config.rewarded = false;
        config.shown = false;

        AdLoadListener adListener = new RewardedAdCallback(config, activity);

        // Only one loading dialog and wait thread exist per state.
        if (config.loadThread != null && config.loadThread.isAlive()) {
            config.loadThread.interrupt();
            config.loadThread = null;
        }
        if (config.loadingDialog != null) {
            config.loadingDialog.dismissSafely();
            config.loadingDialog = null;
        }
        config.loadingDialog = new FullAdLoadingDialog(activity);
        config.loadingDialog.setOnDismissListener(new OnDismissPostSix(config));
        if (!activity.isFinishing()) {
            config.loadingDialog.show();
        }
        config.loadThread = new Thread(new AdLoadTask(config, activity, 6));
        config.loadThread.start();

        // A loader that already holds an ad is reused; otherwise a new request is made.
        if (config.rewardedUtils != null && !config.rewardedUtils.isDestroy()) {
            if (config.adInfo != null) {
                config.adInfo.loader = adListener;
            }
        } else {
            // No loading flag guards this path, so each call made without a live loader starts a
            // new request.
            config.adInfo = new AdDispatcher(activity, config.placementId);
            config.adInfo.loader = adListener;
            config.adInfo.loadAds();
        }
    }

    /**
     * Shows a banner in config.container, with bannerView as a placeholder that is visible while
     * loading and hidden once content is attached or the ad is refused.
     */
    public static void showBannerAd(@Nullable Activity activity,
                                    @NonNull BannerAdState config) {
        // canShowAd gets shown, so a placement that shouldShowAd refuses is passed to
        // AdDisplayHelper.showAd only when shown is false.
        if (activity == null || !canShowAd(activity, config.placementId, config.shown)) {
            if (config.bannerView != null) {
                config.bannerView.setVisibility(View.GONE);
            }
            return;
        }

        if (config.bannerView != null && !config.shown) {
            config.bannerView.setVisibility(View.VISIBLE);
        }

        AdLoadListener adListener = new BannerAdCallback(config, activity);

        // A stored loader means content is ready. The placeholder is hidden, and contentView is
        // reattached unless shown is set.
        if (config.bannerUtils != null) {
            if (config.adInfo != null) {
                config.adInfo.loader = adListener;
            }

            if (config.bannerView != null) {
                config.bannerView.setVisibility(View.GONE);
            }

            if (!config.shown && config.container != null && config.contentView != null) {
                config.container.removeAllViews();
                config.container.addView(config.contentView);
                config.container.postInvalidate();

                AdDisplayHelper.showAd(activity, config.placementId);
            }
        } else {
            // loaded marks a request in flight. It is set after loadAds and cleared by
            // BannerAdCallback on render or open. While it is set, a repeat call only moves the
            // listener onto the pending dispatcher.
            if (!config.loaded) {
                config.adInfo = new AdDispatcher(activity, config.placementId);
                config.adInfo.loader = adListener;
                config.adInfo.loadAds();
                config.loaded = true;
            } else if (config.adInfo != null) {
                config.adInfo.loader = adListener;
            }
        }
    }

    /**
     * Same flow as the banner, but without a placeholder view. action runs whenever an ad view is
     * ready, whether it was just rendered or is being reused.
     */
    public static void showNativeAd(@Nullable Activity activity,
                                    @NonNull NativeAdState config,
                                    Action0 action) {
        if (activity == null || !canShowAd(activity, config.placementId, config.shown)) {
            return;
        }

        AdLoadListener adListener = new AdLoadListener() {
            @Override
            public final void onAdFailed() {
                // A failure clears loaded so the next call requests again, and hides the
                // container.
                config.loaded = false;
                try {
                    if (config.container != null) {
                        config.container.setVisibility(View.GONE);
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
            public final void onAdRendered(@Nullable BaseAdLoader loader,
                                           @Nullable View view) {
                config.loaded = false;
                // A loader of another kind is destroyed, and action does not run for it.
                if (loader instanceof BaseNativeUtils) {
                    config.nativeUtils = (BaseNativeUtils) loader;
                    config.adView = view;
                    if (config.container != null && !config.shown) {
                        config.container.removeAllViews();
                        config.container.addView(config.adView);
                        config.container.postInvalidate();

                        AdDisplayHelper.showAd(activity, config.placementId);
                    }

                    if (action != null) {
                        action.call();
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
        };

        if (config.nativeUtils != null) {
            if (config.adInfo != null) {
                config.adInfo.loader = adListener;
            }
            if (!config.shown && config.container != null && config.adView != null) {
                config.container.removeAllViews();
                config.container.addView(config.adView);
                config.container.postInvalidate();
                AdDisplayHelper.showAd(activity, config.placementId);
            }
            if (action != null) {
                action.call();
            }
        } else if (!config.loaded) {
            config.adInfo = new AdDispatcher(activity, config.placementId);
            config.adInfo.loader = adListener;
            // showCount starts at 0 for each new native request.
            config.adInfo.showCount = 0;
            config.adInfo.loadAds();
            config.loaded = true;
        } else if (config.adInfo != null) {
            config.adInfo.loader = adListener;
        }
    }

    /**
     * Returns true only when the id is not empty, App.checkProStatus() is false, the placement has
     * ads and shouldShowAd agrees. Checks stop at the first refusal.
     */
    public static boolean canShowAd(@NonNull Activity activity, String adId, boolean isShown) {
        if (TextUtils.isEmpty(adId)) {
            return false;
        }
        if (App.checkProStatus()) {
            return false;
        }
        if (!AdDisplayHelper.hasAds(activity, adId)) {
            return false;
        }
        if (!AdDisplayHelper.shouldShowAd(activity, adId)) {
            // Only a refusal from shouldShowAd calls showAd, and only when isShown is false; the
            // earlier refusals never call it.
            if (!isShown) {
                AdDisplayHelper.showAd(activity, adId);
            }
            return false;
        }
        return true;
    }
}
