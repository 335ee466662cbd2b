/*
 * Wraps one AdColony interstitial for a placement. load defers the request to the UI thread
 * through an AdActionTask, AdColonyListener later stores the filled ad in interstitial, show plays
 * it, and onDestroy releases it.
 */
package com.telrovik.voice.day.all.statistics.platform.full;

import ads.tasks.AdActionTask;

import android.app.Activity;

import com.adcolony.sdk.AdColonyInterstitial;
import com.telrovik.voice.day.all.statistics.AdsLoader;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.beans.AdsStatus;
import com.telrovik.voice.day.all.statistics.platform.base.BaseFullUtils;
import com.telrovik.voice.day.all.statistics.utils.AdsRequest;

public class FullAdcolony extends BaseFullUtils {

    /**
     * Set by AdColonyListener on a fill and cleared on close, no fill or destroy; while it is
     * null, show does nothing.
     */
    public AdColonyInterstitial interstitial;

    public FullAdcolony(Activity activity, String placement, String adId, AdsStatus platform, AdsLoader loader, AdsRequest request) {
        super(activity, placement, adId, platform, loader, request);
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new AdActionTask(this, 5));
    }

    @Override
    public void show() {
        // An expired interstitial is skipped silently, and no callback reports the skip.
        if (interstitial != null && !interstitial.isExpired()) {
            interstitial.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (interstitial != null) {
            interstitial.destroy();
            interstitial = null;
        }
    }
}
