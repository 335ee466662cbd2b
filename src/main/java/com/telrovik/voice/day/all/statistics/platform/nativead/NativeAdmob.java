package com.telrovik.voice.day.all.statistics.platform.nativead;

import android.app.Activity;
import android.text.TextUtils;

import androidx.constraintlayout.core.AdDebugSwitch;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.telrovik.voice.day.all.statistics.AdsLoader;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.beans.AdsStatus;
import com.telrovik.voice.day.all.statistics.platform.base.BaseNativeUtils;
import com.telrovik.voice.day.all.statistics.utils.AdsRequest;
import com.telrovik.voice.day.all.statistics.utils.L;

import java.util.Random;

import app.codec.LongEncoder;

import app.ads.listeners.NativeAdLoadedListener;

/**
 * Native ad source that builds an AdMob native request for this slot, or falls back to the next
 * source through adsLoader when no ad unit id is set.
 */
public class NativeAdmob extends BaseNativeUtils {

    public NativeAdmob(Activity activity, String position, String positionId, AdsStatus adsStatus, AdsLoader adloader, AdsRequest request) {
        super(activity,position,positionId, adsStatus,adloader,request);
    }

    /**
     * 加载广告
     */
    @Override
    public void load() {
        // The request is posted to the UI thread so that the builder and loader are always created
        // there, whatever thread calls load.
        StatManager.getInstance().postRunOnUiThread(() -> requestNativeAd());
    }

    private void requestNativeAd() {
        if (StatManager.getInstance().getStatisticsApi() != null) {
            // When this check passes, adUnitId is overwritten with one of two encoded ids;
            // otherwise the id passed in earlier is kept.
            if (AdDebugSwitch.OooO0O0()) {
                // Pick one of two encoded ad unit ids at random
                int rate = new Random().nextInt(100) % 2;
                if (rate == 0) {
                    adid = LongEncoder.encode(-32566613505272L);
                } else {
                    adid = LongEncoder.encode(-32734117229816L);
                }
            }
        }
        // An empty id means this source cannot request anything, so the same request is handed
        // back to adsLoader to try another source.
        if (TextUtils.isEmpty(adid)) {
            L.log(LongEncoder.encode(-32901620954360L));
            loader.loadads(request);
        } else {

            AdLoader.Builder builder = new AdLoader.Builder(loader.getContext(), adid);
            builder.forNativeAd(new NativeAdLoadedListener());
            // Set ad options
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build();

            builder.withNativeAdOptions(adOptions);
            // The listener overrides no callbacks, so load failures from this path do not reach
            // adsLoader and never trigger the fallback.
            AdLoader adLoader = builder.withAdListener(new AdListener() {
                    })
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
