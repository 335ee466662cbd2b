// Stand-in for the IronSource mediation SDK entry point (com.ironsource.mediationsdk.IronSource):
// init, interstitial load/show, impression listeners, banner create/load/release. Loads answer on the
// main thread after a short delay; set failLoads to make every load fail.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ironsource.sdk.controller.ControllerActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class IronSource {
    public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL, OFFERWALL, BANNER, NATIVE_AD }

    /** Set to make every load fail. */
    public static volatile boolean failLoads = false;
    public static long loadDelayMillis = 300;
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static Context appContext;
    private static String appKey;
    private static String userId;
    private static InterstitialListener interstitialListener;
    private static boolean interstitialReady;
    private static RewardedVideoListener rewardedVideoListener;
    private static boolean rewardedVideoAvailable;
    private static final List<ImpressionDataListener> impressionListeners = new CopyOnWriteArrayList<>();

    private IronSource() {
    }

    public static void init(Activity activity, String key, AD_UNIT... adUnits) {
        appContext = activity.getApplicationContext();
        appKey = key;
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static String getAdvertiserId(Context context) {
        return "";
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void addImpressionDataListener(ImpressionDataListener listener) {
        if (listener != null) {
            impressionListeners.add(listener);
        }
    }

    public static void removeImpressionDataListener(ImpressionDataListener listener) {
        impressionListeners.remove(listener);
    }

    public static boolean isInterstitialPlacementCapped(String placementName) {
        return false;
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void loadInterstitial() {
        MAIN.postDelayed(() -> {
            InterstitialListener listener = interstitialListener;
            if (listener == null) {
                return;
            }
            if (failLoads || appKey == null || appContext == null) {
                listener.onInterstitialAdLoadFailed(new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show"));
            } else {
                interstitialReady = true;
                listener.onInterstitialAdReady();
            }
        }, loadDelayMillis);
    }

    public static void showInterstitial(String placementName) {
        InterstitialListener listener = interstitialListener;
        if (!interstitialReady || appContext == null) {
            if (listener != null) {
                listener.onInterstitialAdShowFailed(new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show"));
            }
            return;
        }
        interstitialReady = false;
        ControllerActivity.open(appContext,
                () -> {
                    if (listener != null) {
                        listener.onInterstitialAdOpened();
                        listener.onInterstitialAdShowSucceeded();
                    }
                    ImpressionData data = new ImpressionData("interstitial", "ironSource", placementName, 0.0);
                    for (ImpressionDataListener l : impressionListeners) {
                        l.onImpressionSuccess(data);
                    }
                },
                () -> {
                    if (listener != null) {
                        listener.onInterstitialAdClicked();
                    }
                },
                () -> {
                    if (listener != null) {
                        listener.onInterstitialAdClosed();
                    }
                });
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedVideoAvailable;
    }

    public static boolean isRewardedVideoPlacementCapped(String placementName) {
        return false;
    }

    /** Loads a rewarded video; availability is reported through the listener after a short delay. */
    public static void loadRewardedVideo() {
        MAIN.postDelayed(() -> {
            rewardedVideoAvailable = !failLoads && appKey != null && appContext != null;
            if (rewardedVideoListener != null) {
                rewardedVideoListener.onRewardedVideoAvailabilityChanged(rewardedVideoAvailable);
            }
        }, loadDelayMillis);
    }

    public static void showRewardedVideo(String placementName) {
        RewardedVideoListener listener = rewardedVideoListener;
        if (!rewardedVideoAvailable || appContext == null) {
            if (listener != null) {
                listener.onRewardedVideoAdShowFailed(new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show"));
            }
            return;
        }
        rewardedVideoAvailable = false;
        Placement placement = new Placement(placementName, "reward", 1);
        ControllerActivity.open(appContext,
                () -> {
                    if (listener != null) {
                        listener.onRewardedVideoAdOpened();
                        listener.onRewardedVideoAdStarted();
                    }
                    ImpressionData data = new ImpressionData("rewarded_video", "ironSource", placementName, 0.0);
                    for (ImpressionDataListener l : impressionListeners) {
                        l.onImpressionSuccess(data);
                    }
                },
                () -> {
                    if (listener != null) {
                        listener.onRewardedVideoAdClicked(placement);
                    }
                },
                () -> {
                    if (listener != null) {
                        listener.onRewardedVideoAdEnded();
                        listener.onRewardedVideoAdRewarded(placement);
                        listener.onRewardedVideoAdClosed();
                    }
                });
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    /** Loads a banner: after a short delay it holds a plain "Ad" box, or the load fails. */
    public static void loadBanner(IronSourceBannerLayout banner, String placementName) {
        MAIN.postDelayed(() -> {
            if (banner.destroyed || banner.getBannerListener() == null) {
                return;
            }
            if (failLoads || appKey == null) {
                banner.getBannerListener().onBannerAdLoadFailed(new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show"));
                return;
            }
            banner.showAd();
            banner.getBannerListener().onBannerAdLoaded();
            ImpressionData data = new ImpressionData("banner", "ironSource", placementName, 0.0);
            for (ImpressionDataListener l : impressionListeners) {
                l.onImpressionSuccess(data);
            }
        }, loadDelayMillis);
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        if (banner == null) {
            return;
        }
        banner.destroyed = true;
        banner.removeAllViews();
        if (banner.getParent() instanceof ViewGroup) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
    }
}
