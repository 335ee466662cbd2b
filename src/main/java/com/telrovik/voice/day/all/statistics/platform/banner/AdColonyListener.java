package com.telrovik.voice.day.all.statistics.platform.banner;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyAdViewListener;
import com.adcolony.sdk.AdColonyZone;
import com.telrovik.voice.day.all.statistics.constant.PlatformName;
import com.telrovik.voice.day.all.statistics.constant.PlatformType;
import com.telrovik.voice.day.all.statistics.utils.L;

import app.ads.bridge.BannerTask;
import app.ads3.StatReporter;
import app.codec.LongEncoder;

/**
 * Fields read here (activity, senseName, adid, adsStatus, request, loader, shown, destroyed) all
 * belong to the owner, so each callback acts on that one banner's state.
 */
public final class AdColonyListener extends AdColonyAdViewListener {

    /**
     * One listener is bound to exactly one BannerAdcolony.
     */
    public AdColonyListener(BannerAdcolony owner) {
        this.owner = owner;
    }

    @Override
    public final void onClicked(AdColonyAdView view) {
        super.onClicked(view);
        L.log(LongEncoder.encode(-38064171644152L));
        // A click is reported every time it fires, unlike show, which is reported once per owner.
        StatReporter.reportEventDefault(owner.activity, owner.senseName, LongEncoder.encode(-38150070990072L)
                , PlatformName.getName(owner.adsStatus.name)
                , PlatformType.getName(owner.adsStatus.type)
                , owner.adid
        );

        if (owner.request.getAdsCallback() != null) {
            owner.request.getAdsCallback().onAdClicked(owner.adsStatus, owner.senseName, owner.adid);
        }

        try {
            // Posts BannerTask with this listener on the main looper 1500 ms after the click, and
            // any failure to post is only printed so click handling still completes.
            new Handler(Looper.getMainLooper()).postDelayed(
                    new BannerTask(this, 1),
                    1500
            );
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    @Override
    public final void onClosed(AdColonyAdView view) {
        super.onClosed(view);
        L.log(LongEncoder.encode(-38158660924664L));
        if (owner.request.getAdsCallback() != null) {
            owner.request.getAdsCallback().onAdClose(owner, owner.adsStatus, owner.senseName, owner.adid);
        }
    }

    @Override
    public final void onRequestFilled(AdColonyAdView view) {
        L.log(LongEncoder.encode(-37656149751032L));
        // A fill that arrives after the activity or owner is gone is discarded and the owner is
        // torn down instead of being shown.
        if (owner.activity.isDestroyed() || owner.destroyed) {
            owner.onDestroy();
            L.log(LongEncoder.encode(-37750639031544L));
            return;
        }

        // If the view already sits in a parent, it is detached and re-added only when that parent
        // is still attached to a window. In every other case, including a null view, the view is
        // handed to the callback for placement.
        ViewGroup layout = null;
        if (view != null && view.getParent() != null) {
            layout = (ViewGroup) view.getParent();
            layout.removeView(view);
        }
        if (layout != null && layout.isAttachedToWindow()) {
            layout.addView(view);
        } else if (owner.request.getAdsCallback() != null) {
            owner.request.getAdsCallback().onAdLoadWithAdid(owner, view, owner.adsStatus, owner.senseName, owner.adid);
        }
    }

    @Override
    public final void onRequestNotFilled(AdColonyZone zone) {
        super.onRequestNotFilled(zone);
        L.log(LongEncoder.encode(-37832243410168L));
        // The owner is destroyed before any retry, so the loader's next attempt starts from a
        // released banner.
        owner.onDestroy();
        // The next source is requested only if this banner never showed, so a later refill failure
        // does not replace a visible ad.
        if (!owner.shown) {
            try {
                owner.loader.loadads(owner.request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onShow(AdColonyAdView view) {
        super.onShow(view);
        L.log(LongEncoder.encode(-37931027657976L));
        // Show events after the activity is destroyed are logged with the activity class name and
        // ignored.
        if (owner.activity.isDestroyed()) {
            L.log(owner.activity.getClass().getName() + LongEncoder.encode(-38025516938488L));
            return;
        }

        // The shown flag makes the show report and onAdShow fire at most once per owner, even if
        // AdColony calls onShow again.
        if (!owner.shown) {
            owner.shown = true;
            StatReporter.reportEventDefault(owner.activity, owner.senseName, LongEncoder.encode(-38055581709560L)
                    , PlatformName.getName(owner.adsStatus.name)
                    , PlatformType.getName(owner.adsStatus.type)
                    , owner.adid
            );
            if (owner.request.getAdsCallback() != null) {
                owner.request.getAdsCallback().onAdShow(owner.adsStatus, owner.senseName, owner.adid);
            }
        }
    }

    public final BannerAdcolony owner;
}
