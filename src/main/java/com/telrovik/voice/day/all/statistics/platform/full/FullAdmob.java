/*
 * Starts an AdMob interstitial load for a placement. load posts a LifecycleTask to the UI thread,
 * and triggerAdRequest lets outside code reach the private startAdRequest. That method gives up
 * when StatManager has no statistics api and may replace adid when AdDebugSwitch.OooO0O0 returns
 * true. It hands the request back to loader when adid is empty, and otherwise calls
 * InterstitialAd.load with a default AdRequest.
 */
package com.telrovik.voice.day.all.statistics.platform.full;

import ads.tasks.LifecycleTask;

import android.app.Activity;
import android.text.TextUtils;

import androidx.constraintlayout.core.AdDebugSwitch;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.telrovik.voice.day.all.statistics.AdsLoader;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.beans.AdsStatus;
import com.telrovik.voice.day.all.statistics.platform.base.BaseFullUtils;
import com.telrovik.voice.day.all.statistics.utils.AdsRequest;
import com.telrovik.voice.day.all.statistics.utils.L;

import app.codec.LongEncoder;

public class FullAdmob extends BaseFullUtils {

    public FullAdmob(Activity activity, String placement, String adId, AdsStatus platform, AdsLoader loader, AdsRequest request) {
        super(activity, placement, adId, platform, loader, request);
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new LifecycleTask(this, 3));
    }

    @Override
    public void show() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Static entry point so code outside this class can start the private request on a given
     * instance.
     */
    public static void triggerAdRequest(FullAdmob fullAdmob) {
        fullAdmob.startAdRequest();
    }

    private void startAdRequest() {
        // Returns without any callback or reload when the statistics api is absent, so the request
        // is left unanswered here.
        if(StatManager.getInstance().getStatisticsApi() == null) {
            return;
        }

        if(AdDebugSwitch.OooO0O0()) {
            adid = LongEncoder.encode(-20484870501624L);
        }
        // TextUtils.isEmpty treats both null and an empty string as empty, so either case passes
        // the same request back to loader.loadads and no AdMob load starts.
        if(TextUtils.isEmpty(adid)) {
            L.log(LongEncoder.encode(-20652374226168L));
            loader.loadads(request);
            return;
        }
        L.log(LongEncoder.encode(-20755453441272L) + adid);
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(loader.getContext(), adid, adRequest, new InterstitialAdLoadCallback() { });
    }
}
