package com.telrovik.voice.day.all.statistics.platform.nativead;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.telrovik.voice.day.all.statistics.AdsLoader;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.beans.AdsStatus;
import com.telrovik.voice.day.all.statistics.platform.base.BaseAdUtils;
import com.telrovik.voice.day.all.statistics.platform.base.BaseNativeUtils;
import com.telrovik.voice.day.all.statistics.utils.AdsRequest;
import com.telrovik.voice.day.all.statistics.utils.AppConfig;

import java.util.HashMap;
import java.util.Random;

import app.codec.LongEncoder;

/**
 * Native ad wrapper over MaxNativeAdLoader. adCache is static and keyed by ad unit id, so every
 * instance with the same adid shares one entry and a later load replaces the earlier one.
 */
public class NativeMax extends BaseNativeUtils {
    public static final HashMap<String, BaseAdUtils> adCache = new HashMap<String, BaseAdUtils>();
    public MaxAd nativeAd = null;
    public MaxNativeAdView adView;
    public MaxNativeAdLoader adLoader;
    public long loadStartTime;
    public int layoutType = -1;

    public NativeMax(Activity activity, String placeid, String senseName, AdsStatus adsStatus, AdsLoader loader, AdsRequest request) {
        super(activity, placeid, senseName, adsStatus, loader, request);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // A cached ad is still in use elsewhere, so only destroy uncached ones
        if (adCache.get(adid) == null) {
            if (nativeAd != null && adLoader != null) {
                adLoader.destroy(nativeAd);
            }
        }

    }

    @Override
    public void load() {
        // Loader setup and loadAd run on the UI thread. loadStartTime is set here so the listener
        // can bucket the load time.
        StatManager.getInstance().postRunOnUiThread(() -> {
            loadStartTime = System.currentTimeMillis();
            adLoader = new MaxNativeAdLoader(adid, activity);
            adLoader.setNativeAdListener(new NativeMaxListener(NativeMax.this));
            adLoader.setRevenueListener(new MaxAdRevenueListener() {
                        @Override
                        public void onAdRevenuePaid(MaxAd maxAd) {
                            StatManager.getInstance().getStatisticsApi().onAdRevenueCall(maxAd);
                        }
                    }
            );
            // Type 0 always gets layout 0. Otherwise fl_type_rate is read out of 10: 0 or below
            // always gives 1, 10 or above always gives 2, and in between r < rate gives 1. For
            // example, rate 3 gives layout 1 for r 0..2, which is 30% of draws.
            layoutType = -1;
            if (adsStatus.type == 0) {
                layoutType = 0;
            } else {
                if (AppConfig.fl_type_rate <= 0) {
                    layoutType = 1;
                } else if (AppConfig.fl_type_rate >= 10) {
                    layoutType = 2;
                } else {
                    int r = new Random().nextInt(10);
                    if (r < AppConfig.fl_type_rate) {
                        layoutType = 1;
                    } else {
                        layoutType = 2;
                    }
                }
            }
            // Only layout 1 sets a placement before loading. The listener reports layoutType with
            // each click.
            switch (layoutType) {
                case 0:

                    adLoader.loadAd();
                    break;
                case 1:
                    adLoader.setPlacement(LongEncoder.encode(-29190769210616L));
                    adLoader.loadAd();
                    break;
                case 2:
                default:
                    adLoader.loadAd();
                    break;

            }
        });
    }
}
