/*
 * AdColony banner adapter: load() defers the actual request to a BannerAdTask run on the UI thread
 * through StatManager. Events then arrive through AdColonyListener, which reads and sets the shown
 * flag here.
 */
package com.telrovik.voice.day.all.statistics.platform.banner;

import app.ads.tasks.BannerAdTask;

import android.app.Activity;

import com.telrovik.voice.day.all.statistics.AdsLoader;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.beans.AdsStatus;
import com.telrovik.voice.day.all.statistics.platform.base.BaseBannerUtils;
import com.telrovik.voice.day.all.statistics.utils.AdsRequest;

public class BannerAdcolony extends BaseBannerUtils {

    public BannerAdcolony(Activity activity, String senseName, String adid, AdsStatus adsStatus, AdsLoader loader, AdsRequest request) {
        super(activity, senseName, adid, adsStatus, loader, request);
    }

    @Override
    public void load() {
        // Loading is posted rather than run directly, so load() can be called from any thread.
        StatManager.getInstance().postRunOnUiThread(new BannerAdTask(this, 3));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Set by AdColonyListener on first show, and it also blocks the fallback reload on a later
     * unfilled request.
     */
    public boolean shown;
}
