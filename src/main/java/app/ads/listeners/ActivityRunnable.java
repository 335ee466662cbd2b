/*
 * Two unrelated callbacks share one class, and each casts target to the type it needs.
 * onAdRevenuePaid treats target as a native ad loader: it reports the paid revenue to the revenue
 * tracker and the stat reporters, calls the request's load listener and bumps the request's daily
 * count. call() treats target as a play activity and applies its speed to the shared player. An
 * instance therefore works only for the callback that matches the object it was built with.
 */
package app.ads.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.telrovik.voice.day.all.platform.nativead.NativeMax;
import com.telrovik.voice.day.all.statistics.constant.PlatformName;
import com.telrovik.voice.day.all.statistics.constant.PlatformType;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.activity.play.PlayActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.utils.RecordPlayer;

import app.ads2.BaseAdLoader;

import ad.skip.AdController;
import ad.skip.AdState;

import ads.tracking.AdLoadListener;
import ads.tracking.AdRevenueTracker;

import app.ads3.StatReporter;

import app.stats5.EventReporter;

import app.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityRunnable implements MaxAdRevenueListener, Action0 {
    public final Object target;

    @Override
    public final void onAdRevenuePaid(final MaxAd maxAd) {
        // Throws ClassCastException if target is not a NativeMax, for example when this instance
        // was built for the play-speed callback.
        final BaseAdLoader nativeMax = (NativeMax)target;
        Intrinsics.checkNotNull(nativeMax, StringDecoder.decode(-28113050141270L));
        StringDecoder.decode(-28143114912342L);
        final AdState.Companion companion = AdState.Companion;
        final AdController adController = companion.getInstance().adController;
        StringDecoder.decode(-28216129356374L);
        maxAd.getRevenue();
        final AdController adController2 = companion.getInstance().adController;
        // A destroyed host activity ends the callback here, so no revenue report, listener call or
        // daily count increment happens for that payment.
        if (nativeMax.getActivity().isDestroyed()) {
            nativeMax.getActivity().getClass().toString();
            StringDecoder.decode(-28306323669590L);
            final AdController adController3 = companion.getInstance().adController;
            return;
        }
        AdRevenueTracker.reportAdRevenue(maxAd);
        // The platform label joins the platform name and the mediated network name with "-", and
        // the revenue double is sent as text through String.valueOf.
        StatReporter.reportEvent(nativeMax.getActivity(), nativeMax.getPage(), StringDecoder.decode(-28336388440662L), PlatformName.getName(nativeMax.getAdsStatus().name) + "-" + maxAd.getNetworkName(), PlatformType.getName(nativeMax.getAdsStatus().type), nativeMax.getAdid(), String.valueOf(maxAd.getRevenue()));
        // The second report is sent only while the AdState singleton holds an adController.
        if (companion.getInstance().adController != null) {
            EventReporter.reportEventWithFourValues(StringDecoder.decode(-28344978375254L), StringDecoder.decode(-28362158244438L), nativeMax.getPage(), StringDecoder.decode(-28383633080918L), PlatformName.getName(nativeMax.getAdsStatus().name) + "-" + maxAd.getNetworkName(), StringDecoder.decode(-28426582753878L), PlatformType.getName(nativeMax.getAdsStatus().type), StringDecoder.decode(-28460942492246L), StringDecoder.decode(-28512482099798L));
        }
        // The listener is optional, but the request counts the display either way.
        final AdLoadListener listener = nativeMax.getRequest().loader;
        if (listener != null) {
            nativeMax.getAdsStatus();
            nativeMax.getPage();
            nativeMax.getAdid();
            listener.onAdLoaded();
        }
        nativeMax.getRequest().incrementTodayCount();
    }

    public ActivityRunnable(final Object target) {
        this.target = target;
    }

    @Override
    public final void call() {
        final PlayActivity playActivity = (PlayActivity)target;
        // Copies the activity's stored playbackSpeed onto the single RecordPlayer instance.
        RecordPlayer.getInstance().setSpeed(playActivity.playbackSpeed);
    }
}
