/*
 * Listener for a rewarded request that stores the rendered loader and dismisses the loading dialog
 * once loading finishes. It also decides when the state's onRewarded, onClosed and callback run.
 * The rewarded flag, reset by AdManager.showRewardedAd, acts as a one-step counter: the first
 * close only sets it. A later close runs onClosed and destroys the state, and every dismissal
 * destroys the state.
 */
package ads.loader;

import app.ads.tasks.MultiDispatchRunnable;
import ads.tasks.ViewActionTask;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.platform.rewarded.BaseRewardedAdUtils;

import app.ads2.BaseAdLoader;

import ads.tracking.AdLoadListener;

import app.ad.state.RewardedAdState;

public final class RewardedAdCallback implements AdLoadListener {
    public final RewardedAdState config;
    public final Activity activity;

    public RewardedAdCallback(RewardedAdState config, Activity activity) {
        this.config = config;
        this.activity = activity;
    }

    @Override
    public final void onAdFailed() {
    }

    @Override
    public final void onAdClosed() {
        // Example: with rewarded false after showRewardedAd, the first close runs only onRewarded
        // and sets rewarded. A second close runs onRewarded, then onClosed, then
        // destroyRewardedAd.
        if (config.onRewarded != null) {
            config.onRewarded.call();
        }

        if (config.rewarded) {
            if (config.onClosed != null) {
                config.onClosed.call();
            }
            AdManager.destroyRewardedAd(config);
        }

        config.rewarded = true;
    }

    @Override
    public final void onAdOpened() {
        // While closed is set, the UI task is posted and a short ad-not-loaded toast is shown.
        // destroyRewardedAd clears closed.
        if (config.closed) {
            App.runOnUiThread(new ViewActionTask(config, 5));
            Toast.makeText(activity, activity.getString(R.string.ad_not_loaded_yet),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdRendered(@Nullable BaseAdLoader loader, @Nullable View view) {
        config.shown = false;
        if (loader instanceof BaseRewardedAdUtils) {
            config.rewardedUtils = (BaseRewardedAdUtils) loader;
            if (config.closed) {
                App.runOnUiThread(new MultiDispatchRunnable(config, 7));
            }
        } else if (loader != null) {
            loader.onDestroy();
        }
    }

    @Override
    public final void onAdLoaded() {
        // The field is nulled so destroyRewardedAd does not dismiss the same dialog again.
        if (config.loadingDialog != null) {
            config.loadingDialog.dismissSafely();
            config.loadingDialog = null;
        }
    }

    @Override
    public final void onAdDismissed() {
        // callback runs on every dismissal, before the rewarded check.
        if (config.callback != null) {
            config.callback.call();
        }

        if (config.rewarded) {
            if (config.onClosed != null) {
                config.onClosed.call();
            }
            AdManager.destroyRewardedAd(config);
        }

        config.rewarded = true;
        AdManager.destroyRewardedAd(config);
    }
}
