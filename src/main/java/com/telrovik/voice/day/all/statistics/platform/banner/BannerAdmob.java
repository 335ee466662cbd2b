/*
 * AdMob banner adapter: load() posts a task to the UI thread that ends in loadAdView(). That
 * method builds an AdView sized from the base class's banner type and starts the request. If the
 * ad unit id is empty, control passes back to the loader for the next source. onDestroy releases
 * the view.
 */
package com.telrovik.voice.day.all.statistics.platform.banner;

import android.app.Activity;
import android.text.TextUtils;

import androidx.constraintlayout.core.AdDebugSwitch;

import com.applovin.exoplayer2.callbacks.o000O_2;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.telrovik.voice.day.all.statistics.AdsLoader;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.beans.AdsStatus;
import com.telrovik.voice.day.all.statistics.platform.base.BaseBannerUtils;
import com.telrovik.voice.day.all.statistics.utils.AdsRequest;
import com.telrovik.voice.day.all.statistics.utils.L;

import app.ads.bridge.AdPaidEventListener;
import app.codec.LongEncoder;

public class BannerAdmob extends BaseBannerUtils {

    public BannerAdmob(Activity activity, String senseName, String adid, AdsStatus adsStatus,
                       AdsLoader loader, AdsRequest request) {
        super(activity, senseName, adid, adsStatus, loader, request);
    }

    // Entry point used by the task posted from load()
    public static void startLoadAdView(BannerAdmob admob) {
        admob.loadAdView();
    }

    @Override
    public void load() {
        // The o000O_2 task with code 4 is what calls startLoadAdView on the UI thread.
        StatManager.getInstance().postRunOnUiThread(new o000O_2(this, 4));
    }

    private void loadAdView() {
        // Nothing is loaded until the statistics API has been set on StatManager.
        if (StatManager.getInstance().getStatisticsApi() == null) {
            return;
        }
        // When AdDebugSwitch.OooO0O0() returns true, adid is overwritten by a fixed encoded value
        // before the empty check.
        if (AdDebugSwitch.OooO0O0()) {
            adid = LongEncoder.encode(-35976817538296L);
        }
        // An empty or null ad unit id skips this platform and asks the loader to try the next one
        // with the same request.
        if (TextUtils.isEmpty(adid)) {
            L.log(LongEncoder.encode(-36144321262840L));
            loader.loadads(request);
            return;
        }

        adView = new AdView(loader.getContext());
        adView.setAdUnitId(adid);
        // A standard banner uses AdSize.BANNER, and any other type uses MEDIUM_RECTANGLE.
        adView.setAdSize(isStandardBanner() ? AdSize.BANNER : AdSize.MEDIUM_RECTANGLE);
        adView.setOnPaidEventListener(new AdPaidEventListener());
        // The listener overrides nothing, so load results do not reach the request's callback from
        // here.
        adView.setAdListener(new AdListener() {
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public void onDestroy() {
        // The field is cleared even when it was already null, so a second call is harmless.
        super.onDestroy();

        if (adView != null) {
            adView.destroy();
        }
        adView = null;
    }

    public AdView adView;
}
