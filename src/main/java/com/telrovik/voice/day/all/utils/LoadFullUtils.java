package com.telrovik.voice.day.all.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;

import com.telrovik.voice.day.all.platform.full.BaseFullUtils;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.dialog.FullAdLoadingDialog;

import java.util.concurrent.TimeUnit;

import ads.loader.AdManager;
import ads.tracking.AdDisplayHelper;
import ads.tracking.AdLoadListener;
import app.ads2.AdDispatcher;
import app.ads2.BaseAdLoader;

/**
 * One interstitial for a page of its own (the news pages): behind a loading dialog it loads the
 * placement's ad and shows it; the callback runs once the ad is closed, or at once when no ad may
 * or can be shown (subscriber, quota, two-minute gap, no fill, timeout, or the user leaving the
 * dialog).
 */
public final class LoadFullUtils {
    /** The ad that was shown; null while loading or when none came. */
    @Nullable
    public BaseFullUtils loaded;
    private AdDispatcher dispatcher;
    private FullAdLoadingDialog dialog;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Runnable timeout;
    private boolean released;
    /** The page went on without an ad; a late fill is dropped. */
    private boolean gaveUp;

    public void load(Activity activity, String placementId, Action0 callback) {
        if (activity == null || activity.isFinishing()) {
            callback.call();
            return;
        }
        if (!AdManager.canShowAd(activity, placementId, false)) {
            callback.call();
            return;
        }
        long lastShown = SharedPrefs.getInstance().getLong("key_pre_show_full_ad_time", -1L);
        // full-screen ads are at least two minutes apart
        if (System.currentTimeMillis() - lastShown <= TimeUnit.MINUTES.toMillis(2L)) {
            callback.call();
            return;
        }
        dialog = new FullAdLoadingDialog(activity);
        // Closing the dialog before an ad came (back key, timeout, no fill) goes on at once.
        dialog.setOnDismissListener(new LoadFullDismissListener(this, callback));
        dialog.show();

        dispatcher = new AdDispatcher(activity, placementId);
        dispatcher.loader = new AdLoadListener() {
            @Override
            public void onAdRendered(@Nullable BaseAdLoader loader, @Nullable View view) {
                if (released || gaveUp || loaded != null || !(loader instanceof BaseFullUtils)
                        || (dialog != null && !dialog.isShowing())) {
                    if (loader != null) {
                        loader.onDestroy();
                    }
                    return;
                }
                cancelTimeout();
                loaded = (BaseFullUtils) loader;
                if (dialog != null) {
                    dialog.dismissSafely();
                }
                loaded.show();
            }

            @Override
            public void onAdLoaded() {
                AdDisplayHelper.showAd(activity, placementId);
            }

            @Override
            public void onAdDismissed() {
                SharedPrefs.getInstance().putLong("key_pre_show_full_ad_time", System.currentTimeMillis());
                if (loaded != null) {
                    loaded.onDestroy();
                }
                callback.call();
            }

            @Override
            public void onAdOpened() {
                // The request ended without an ad
                closeDialog();
            }

            @Override
            public void onAdFailed() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdClicked() {
            }
        };
        timeout = this::closeDialog;
        main.postDelayed(timeout, RemoteAppConfig.timeoutMs > 0 ? RemoteAppConfig.timeoutMs : RemoteAppConfig.adTimeout);
        dispatcher.loadAds();
    }

    private void cancelTimeout() {
        if (timeout != null) {
            main.removeCallbacks(timeout);
            timeout = null;
        }
    }

    /** Closes the dialog while no ad is shown; its dismiss listener then goes on. */
    private void closeDialog() {
        cancelTimeout();
        if (loaded == null) {
            gaveUp = true;
        }
        if (loaded == null && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (loaded == null && dispatcher != null) {
            dispatcher.cancel();
        }
    }

    public void release() {
        released = true;
        cancelTimeout();
        if (dispatcher != null) {
            dispatcher.cancel();
            dispatcher.loader = null;
        }
        if (dialog != null) {
            dialog.dismissSafely();
            dialog = null;
        }
        if (loaded != null) {
            loaded.onDestroy();
            loaded = null;
        }
    }
}
