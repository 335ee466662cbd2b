/*
 * Wraps a Mintegral interstitial handler for one ad position. load posts a FullScreenAdLoadTask to
 * the UI thread, and MintegralVideoListener reports load results. show plays the ad only when the
 * handler exists and reports ready.
 */
package com.telrovik.voice.day.all.statistics.platform.full;

import android.app.Activity;

import com.applovin.exoplayer2.f.FullScreenAdLoadTask;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.telrovik.voice.day.all.statistics.AdsLoader;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.beans.AdsStatus;
import com.telrovik.voice.day.all.statistics.platform.base.BaseFullUtils;
import com.telrovik.voice.day.all.statistics.utils.AdsRequest;

public class FullMintegral extends BaseFullUtils {

    public MBNewInterstitialHandler interstitialHandler;


    public FullMintegral(Activity activity, String positionName, String adid, AdsStatus adsStatus, AdsLoader adsLoader, AdsRequest adsRequest) {
        super(activity, positionName, adid, adsStatus, adsLoader, adsRequest);
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new FullScreenAdLoadTask(this, 3));
    }

    @Override
    public void show() {
        if (interstitialHandler != null && interstitialHandler.isReady()) {
            interstitialHandler.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the reference is dropped, so show becomes a no-op;
        // MintegralVideoListener.onResourceLoadFail calls this before asking the loader for a
        // fresh ad.
        interstitialHandler = null;
    }
}
