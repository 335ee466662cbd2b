/*
 * InMobi banner adapter: load() posts an InmobiAdTask to the UI thread. Results come back through
 * InMobiEventListener, which sets shown and adLoaded here and calls stopTimeout. onDestroy
 * releases the banner and stops the timeout from the base class.
 */
package com.telrovik.voice.day.all.statistics.platform.banner;

import app.ads.tasks.InmobiAdTask;

import android.app.Activity;

import com.inmobi.ads.InMobiBanner;
import com.telrovik.voice.day.all.statistics.AdsLoader;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.beans.AdsStatus;
import com.telrovik.voice.day.all.statistics.platform.base.BaseBannerUtils;
import com.telrovik.voice.day.all.statistics.utils.AdsRequest;

public class BannerInmobi extends BaseBannerUtils {

    public BannerInmobi(Activity activity, String senseName, String adid, AdsStatus adsStatus, AdsLoader loader,
                        AdsRequest request) {
        super(activity, senseName, adid, adsStatus, loader, request);
    }

    @Override
    public void load() {
        // Task code 4 selects the InmobiAdTask branch that performs the banner request.
        StatManager.getInstance().postRunOnUiThread(new InmobiAdTask(this, 4));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The reference is cleared after destroy, so repeated onDestroy calls skip it.
        if (banner != null) {
            banner.destroy();
            banner = null;
        }
        // This is called even when no banner exists, so a pending timeout cannot fire after
        // teardown.
        stopTimeout();
    }

    public InMobiBanner banner;
    /**
     * Set on the first impression, and it blocks the fallback reload in onAdLoadFailed.
     */
    public boolean shown;
}
