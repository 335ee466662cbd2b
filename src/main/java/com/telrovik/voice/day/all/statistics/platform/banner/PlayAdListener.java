/*
 * Handles the playback events of one Vungle banner. Most events only log, while the view-flagged
 * onAdEnd reports a close, onAdClick reports a click and posts a delayed action, and onAdViewed
 * reports the first impression. Reports go both to StatReporter and to the request's ads callback,
 * which may be null and is checked before each use.
 */
package com.telrovik.voice.day.all.statistics.platform.banner;

import app.core2.DelayedStartAction;
import app.ads3.StatReporter;
import app.codec.LongEncoder;

import android.os.Handler;
import android.os.Looper;

import com.telrovik.voice.day.all.statistics.constant.PlatformName;
import com.telrovik.voice.day.all.statistics.constant.PlatformType;
import com.telrovik.voice.day.all.statistics.utils.L;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public final class PlayAdListener implements PlayAdCallback {
    public final BannerVungle bannerVungle;

    public PlayAdListener(BannerVungle bannerVungle) {
        this.bannerVungle = bannerVungle;
    }

    @Override
    public void onAdStart(String placementReferenceId) {
        L.log(LongEncoder.encode(-39649014576376L));
    }

    @Override
    public void onAdEnd(String placementReferenceId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
        // Only this three-argument onAdEnd forwards onAdClose; the one-argument overload below
        // just logs.
        L.log(LongEncoder.encode(-39756388758776L) + placementReferenceId + LongEncoder.encode(-39911007581432L) + wasSuccessfulView + LongEncoder.encode(-39966842156280L) + wasCallToActionClicked);
        if (bannerVungle.request.getAdsCallback() != null) {
            bannerVungle.request.getAdsCallback().onAdClose(bannerVungle, bannerVungle.adsStatus, bannerVungle.senseName, bannerVungle.adid);
        }
    }

    @Override
    public void creativeId(String id) {
        L.log(LongEncoder.encode(-40636857054456L) + id);
    }

    @Override
    public void onAdEnd(String placementReferenceId) {
        L.log(LongEncoder.encode(-40164410651896L) + placementReferenceId);
    }

    @Override
    public void onAdClick(String placementReferenceId) {
        L.log(LongEncoder.encode(-40280374768888L));
        // The click is recorded with the platform name and type resolved from adsStatus, then
        // passed on to the ads callback.
        StatReporter.reportEventDefault(bannerVungle.activity, bannerVungle.senseName, LongEncoder.encode(-40357684180216L), PlatformName.getName(bannerVungle.adsStatus.name), PlatformType.getName(bannerVungle.adsStatus.type), bannerVungle.adid);
        if (bannerVungle.request.getAdsCallback() != null) {
            bannerVungle.request.getAdsCallback().onAdClicked(bannerVungle.adsStatus, bannerVungle.senseName, bannerVungle.adid);
        }
        try {
            // A DelayedStartAction built with this listener and 1 is posted to the main looper
            // 1500 ms after the click; any exception while posting is printed and ignored.
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedStartAction(this, 1), 1500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdLeftApplication(String placementReferenceId) {
        L.log(LongEncoder.encode(-40486533199096L));
    }


    @Override
    public void onAdRewarded(String placementReferenceId) {
        L.log(LongEncoder.encode(-40366274114808L));
    }

    @Override
    public void onAdViewed(String placementReferenceId) {
        L.log(LongEncoder.encode(-40035561633016L) + placementReferenceId);
        // A destroyed activity stops both the report and the callback, and adShown stays false, so
        // a later load error can still trigger a reload.
        if (this.bannerVungle.activity.isDestroyed()) {
            L.log(this.bannerVungle.activity.getClass().getName() + LongEncoder.encode(-40125755946232L));
            return;
        }
        // adShown prevents duplicate impressions: repeated onAdViewed calls report and call
        // onAdShow only once per BannerVungle.
        if (!bannerVungle.adShown) {
            bannerVungle.adShown = true;
            StatReporter.reportEventDefault(bannerVungle.activity, bannerVungle.senseName, LongEncoder.encode(-40155820717304L), PlatformName.getName(bannerVungle.adsStatus.name), PlatformType.getName(bannerVungle.adsStatus.type), bannerVungle.adid);
            if (bannerVungle.request.getAdsCallback() != null) {
                bannerVungle.request.getAdsCallback().onAdShow(bannerVungle.adsStatus, bannerVungle.senseName, bannerVungle.adid);
            }
        }
    }

    @Override
    public void onError(String placementReferenceId, VungleException exception) {
        // Playback errors are only logged; unlike a load error, no teardown or reload happens
        // here.
        exception.printStackTrace();
        L.log(LongEncoder.encode(-40795770844408L) + exception.getLocalizedMessage());
    }

}
