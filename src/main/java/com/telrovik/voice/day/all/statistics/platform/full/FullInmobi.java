/*
 * Wraps one InMobi interstitial. load posts a LoadDispatchRunnable to the UI thread, show plays
 * interstitial once the SDK reports it ready, and onDestroy stops the timeout. The static
 * pendingAds map is keyed by adid, filled by InmobiListener and shared by all instances. While it
 * holds an entry for adid, onDestroy leaves interstitial set.
 */
package com.telrovik.voice.day.all.statistics.platform.full;

import app.ads.tasks.LoadDispatchRunnable;

import android.app.Activity;

import com.inmobi.ads.InMobiInterstitial;
import com.telrovik.voice.day.all.statistics.AdsLoader;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.beans.AdsStatus;
import com.telrovik.voice.day.all.statistics.platform.base.BaseFullUtils;
import com.telrovik.voice.day.all.statistics.utils.AdsRequest;

import java.util.HashMap;

public class FullInmobi extends BaseFullUtils {

    // Loaded ads by ad id, removed again once shown or dismissed
    public static final HashMap pendingAds = new HashMap<>();

    /**
     * Nothing in this class assigns it, and show uses it only when isReady returns true.
     */
    public InMobiInterstitial interstitial;

    public FullInmobi(Activity activity, String placement, String adId, AdsStatus platform, AdsLoader loader, AdsRequest request) {
        super(activity, placement, adId, platform, loader, request);
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new LoadDispatchRunnable(this, 2));
    }

    @Override
    public void show() {
        if (interstitial != null && interstitial.isReady()) {
            interstitial.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // An entry exists from onAdLoadSucceeded until an impression or a dismissal, so a destroy
        // in between keeps the loaded interstitial. Any instance with the same adid shares that
        // entry.
        if(pendingAds.get(adid) == null) {
            interstitial = null;
        }
        stopTimeout();
    }

}
