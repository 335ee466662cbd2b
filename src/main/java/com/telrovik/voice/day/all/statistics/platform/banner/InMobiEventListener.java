/*
 * Turns InMobi banner events into the owner's reporting and callbacks. Clicks and the first
 * impression go to StatReporter and the request's callback. A successful load wraps the banner in
 * a sized LinearLayout and hands it on. A failed load destroys the owner and, unless the timeout
 * already fired or an ad showed, asks the loader for the next source. The owner's shown,
 * destroyed, timeoutFired and adLoaded flags coordinate these paths with the base class's timeout.
 */
package com.telrovik.voice.day.all.statistics.platform.banner;

import app.ads.tasks.AdActionTask;

import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.telrovik.voice.day.all.statistics.constant.PlatformName;
import com.telrovik.voice.day.all.statistics.constant.PlatformType;
import com.telrovik.voice.day.all.statistics.utils.L;

import java.util.Map;

import app.ads3.StatReporter;
import app.codec.LongEncoder;

public final class InMobiEventListener extends BannerAdEventListener {

    public InMobiEventListener(BannerInmobi owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClicked(@NonNull InMobiBanner banner1, Map map) {
        super.onAdClicked(banner1, map);
        L.log(LongEncoder.encode(-45335551276280L));
        // Every click is reported, and then the callback is told about it.
        StatReporter.reportEventDefault(owner.activity, owner.senseName, LongEncoder.encode(-45412860687608L)
                , PlatformName.getName(owner.adsStatus.name)
                , PlatformType.getName(owner.adsStatus.type)
                , owner.adid
        );

        if (owner.request.getAdsCallback() != null) {
            owner.request.getAdsCallback().onAdClicked(owner.adsStatus, owner.senseName, owner.adid);
        }

        try {
            // AdActionTask with code 4 runs on the main looper 1500 ms after the click, and a
            // failure to post is only printed.
            new Handler(Looper.getMainLooper()).postDelayed(
                    new AdActionTask(this, 4),
                    1500
            );
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    @Override
    public final void onAdDismissed(@NonNull InMobiBanner inMobiBanner) {
        super.onAdDismissed(inMobiBanner);
        L.log(LongEncoder.encode(-44528097424632L));
        if (owner.request.getAdsCallback() != null) {
            owner.request.getAdsCallback().onAdClose(owner, owner.adsStatus, owner.senseName, owner.adid);
        }
    }

    @Override
    public final void onAdDisplayed(@NonNull InMobiBanner inMobiBanner) {
        super.onAdDisplayed(inMobiBanner);
        L.log(LongEncoder.encode(-44407838340344L));
    }

    @Override
    public final void onAdFetchFailed(@NonNull InMobiBanner inMobiBanner, @NonNull InMobiAdRequestStatus inMobiAdRequestStatus) {
        super.onAdFetchFailed(inMobiBanner, inMobiAdRequestStatus);
        // This only logs, and the fallback to another source happens in onAdLoadFailed.
        L.log(LongEncoder.encode(-44278989321464L));
    }

    @Override
    public final void onAdFetchSuccessful(@NonNull InMobiBanner inMobiBanner, @NonNull AdMetaInfo adMetaInfo) {
        super.onAdFetchSuccessful(inMobiBanner, adMetaInfo);
        L.log(LongEncoder.encode(-44940414285048L));
    }

    @Override
    public final void onAdImpression(@NonNull InMobiBanner inMobiBanner) {
        super.onAdImpression(inMobiBanner);
        L.log(LongEncoder.encode(-45777932907768L));
        // Impressions after the activity is destroyed are logged with the activity class name and
        // otherwise ignored.
        if (owner.activity.isDestroyed()) {
            L.log(owner.activity.getClass().getName() + LongEncoder.encode(-45863832253688L));
            return;
        }

        // The shown flag limits the show report and onAdShow to the first impression.
        if (!owner.shown) {
            owner.shown = true;
            StatReporter.reportEventDefault(owner.activity, owner.senseName, LongEncoder.encode(-45893897024760L)
                    , PlatformName.getName(owner.adsStatus.name)
                    , PlatformType.getName(owner.adsStatus.type)
                    , owner.adid
            );
            if (owner.request.getAdsCallback() != null) {
                owner.request.getAdsCallback().onAdShow(owner.adsStatus, owner.senseName, owner.adid);
            }
        }
    }

    @Override
    public final void onAdLoadFailed(@NonNull InMobiBanner inMobiBanner, @NonNull InMobiAdRequestStatus inMobiAdRequestStatus) {
        super.onAdLoadFailed(inMobiBanner, inMobiAdRequestStatus);
        L.log(LongEncoder.encode(-45245356963064L) + inMobiAdRequestStatus.getMessage());
        // The owner is destroyed first, which also stops its timeout, before any retry.
        owner.onDestroy();
        // If the timeout already fired, the timeout path has taken over, so no second fallback is
        // started here.
        if (!owner.timeoutFired) {
            if (!owner.shown) {
                try {
                    owner.loader.loadads(owner.request);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onAdLoadSucceeded(@NonNull InMobiBanner inMobiBanner, @NonNull AdMetaInfo adMetaInfo) {
        super.onAdLoadSucceeded(inMobiBanner, adMetaInfo);
        L.log(LongEncoder.encode(-45086443173112L));
        // A load that arrives after the activity or owner is gone, or after the timeout, is
        // discarded and the banner is released.
        if (owner.activity.isDestroyed() || owner.destroyed || owner.timeoutFired) {
            owner.onDestroy();
            L.log(LongEncoder.encode(-45172342519032L));
            return;
        }

        // A banner already in an attached parent is simply re-added. In that case adLoaded is not
        // set, the timeout is not stopped and the callback is not called.
        ViewGroup layout = null;
        if (inMobiBanner.getParent() != null) {
            layout = (ViewGroup) inMobiBanner.getParent();
            layout.removeView(inMobiBanner);
        }
        if (layout != null && layout.isAttachedToWindow()) {
            layout.addView(inMobiBanner);
        } else {
            // Sizes are converted from dp to pixels. For example, at density 2.0 a standard banner
            // becomes 640x100 px, and any other type uses 300x250 dp, which becomes 600x500 px.
            int w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, owner.isStandardBanner() ? 320 : 300,
                    owner.activity.getResources().getDisplayMetrics());
            int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, owner.isStandardBanner() ? 50 : 250,
                    owner.activity.getResources().getDisplayMetrics());
            layout = new LinearLayout(owner.loader.getContext());
            ((LinearLayout) layout).setOrientation(LinearLayout.VERTICAL);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(w, h);
            layout.setLayoutParams(params);
            ((LinearLayout) layout).setGravity(Gravity.CENTER_HORIZONTAL);
            ((LinearLayout) layout).addView(inMobiBanner);
            // The tag lets whoever receives the container get back to the InMobiBanner inside it.
            layout.setTag(inMobiBanner);
            // The ad is marked loaded and the timeout stopped before the callback, so the timeout
            // cannot fire a fallback for an ad already delivered.
            owner.adLoaded = true;
            owner.stopTimeout();
            if (owner.request.getAdsCallback() != null) {
                owner.request.getAdsCallback().onAdLoadWithAdid(owner, layout, owner.adsStatus, owner.senseName, owner.adid);
            }
        }
    }

    @Override
    public final void onRequestPayloadCreated(byte[] bytes) {
        super.onRequestPayloadCreated(bytes);
        // Only logged, and the request flow is unchanged.
        L.log(LongEncoder.encode(-45421450622200L));
    }

    @Override
    public final void onRequestPayloadCreationFailed(@NonNull InMobiAdRequestStatus inMobiAdRequestStatus) {
        super.onRequestPayloadCreationFailed(inMobiAdRequestStatus);
        L.log(LongEncoder.encode(-45584659379448L));
    }

    @Override
    public final void onRewardsUnlocked(@NonNull InMobiBanner inMobiBanner, Map<Object, Object> map) {
        super.onRewardsUnlocked(inMobiBanner, map);
        L.log(LongEncoder.encode(-44802975331576L));
    }

    @Override
    public final void onUserLeftApplication(@NonNull InMobiBanner inMobiBanner) {
        super.onUserLeftApplication(inMobiBanner);
        L.log(LongEncoder.encode(-44648356508920L));
    }

    public final BannerInmobi owner;
}
