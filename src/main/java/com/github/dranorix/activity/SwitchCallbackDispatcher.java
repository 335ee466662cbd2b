/*
 * Groups five callback interfaces behind one class, with an int type choosing the branch of the
 * no-argument call and a target object cast to whatever each callback expects. apply marks every
 * remaining cursor row as failed in a lock manager. call refreshes a festival screen, sets
 * playback speed, fills subscription price texts, or forwards to a wrapped action. onAdRevenuePaid
 * records and reports a MAX banner's revenue, reporting the show only once. then turns a
 * Crashlytics send task into a Boolean and removes the sent report file. apply, onAdRevenuePaid
 * and then ignore type, so only the target's class decides whether they can run.
 */
package com.github.dranorix.activity;

import android.database.Cursor;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.github.dranorix.utils.action.MiddleAction0;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.constant.PlatformName;
import com.telrovik.voice.day.all.statistics.constant.PlatformType;
import com.telrovik.voice.day.all.statistics.platform.banner.BannerMax;
import com.telrovik.voice.day.all.statistics.utils.L;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.activity.play.PlayActivity;
import com.telrovik.voice.day.all.ui.activity.subscribe.SubscribeVideoActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.utils.RecordPlayer;
import com.telrovik.voice.day.all.utils.billing.BillingTimeUnit;

import java.io.File;

import crash.CrashReport;

import app.provider.LockManager;

import app.ads3.StatReporter;
import app.codec.LongEncoder;
import logging.CrashLogger;

public final class SwitchCallbackDispatcher implements MiddleAction0, LockManager.LockCallback, Continuation, MaxAdRevenueListener, Action0 {
    /**
     * Selects the branch of call(); the other callbacks do not read it.
     */
    public final int type;
    /**
     * Object each callback casts and acts on; its class must fit the callback that is invoked.
     */
    public final Object target;

    public SwitchCallbackDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object apply(Object object) {
        LockManager lockManager = (LockManager) this.target;
        Cursor cursor = (Cursor) object;
        // Each row must hold an int in column 0 and a string in column 1, and every row gets the
        // max-retries reason; iteration starts from the cursor's current position and the cursor
        // is not closed here.
        while (cursor.moveToNext()) {
            lockManager.markFailed(cursor.getInt(0), LogEventDropped.Reason.MAX_RETRIES_REACHED, cursor.getString(1));
        }
        // The result is always null.
        return null;
    }

    @Override
    public final void call() {
        SubscribeVideoActivity subscribeVideoActivity;
        switch (this.type) {
            case 0:
                FestivalActivity festivalActivity = (FestivalActivity) this.target;
                // The refresh is skipped once the activity is destroyed, since the callback can
                // arrive after the screen is gone.
                if (!festivalActivity.isDestroyed()) {
                    festivalActivity.refresh();
                    return;
                }
                return;
            case 4:
                PlayActivity playActivity = (PlayActivity) this.target;
                RecordPlayer.getInstance().setSpeed(playActivity.playbackSpeed);
                return;
            case 5:
                subscribeVideoActivity = (SubscribeVideoActivity) this.target;
                if (!subscribeVideoActivity.isDestroyed()) {
                    // Each of the four texts fills a localized template with the cached price for
                    // the billing name, monthly for the first two and yearly for the next two.
                    subscribeVideoActivity.monthlyTitle.setText(String.format(subscribeVideoActivity.getString(R.string.sub_a_monthly_title), new Object[]{subscribeVideoActivity.getCachedPrice(subscribeVideoActivity.billingName, BillingTimeUnit.monthly)}));
                    subscribeVideoActivity.monthlyDescription.setText(String.format(subscribeVideoActivity.getString(R.string.sub_a_monthly_description), new Object[]{subscribeVideoActivity.getCachedPrice(subscribeVideoActivity.billingName, BillingTimeUnit.monthly)}));
                    subscribeVideoActivity.yearlyTitle.setText(String.format(subscribeVideoActivity.getString(R.string.sub_a_yearly_title), new Object[]{subscribeVideoActivity.getCachedPrice(subscribeVideoActivity.billingName, BillingTimeUnit.yearly)}));
                    subscribeVideoActivity.yearlyDescription.setText(String.format(subscribeVideoActivity.getString(R.string.sub_a_yearly_description), new Object[]{subscribeVideoActivity.getCachedPrice(subscribeVideoActivity.billingName, BillingTimeUnit.yearly)}));
                    // The terms text follows the selected plan: the flag is true only when the
                    // yearly unit is chosen.
                    subscribeVideoActivity.termsText.setText(subscribeVideoActivity.buildPriceText(subscribeVideoActivity.selectedUnit == BillingTimeUnit.yearly));
                    return;
                }
                return;
            default:
                ((MiddleAction0) this.target).call();
                return;
        }
    }

    @Override
    public final void onAdRevenuePaid(MaxAd maxAd) {
        StringBuilder stringBuilder;
        BannerMax bannerMax = (BannerMax) this.target;
        // Revenue goes to the statistics API before any check, so it is recorded even when the
        // activity is already destroyed.
        StatManager.getInstance().getStatisticsApi().onAdRevenueCall(maxAd);
        double revenue = maxAd.getRevenue();
        String encode = LongEncoder.encode(-34507938723064L);
        stringBuilder = new StringBuilder();
        stringBuilder.append(encode);
        stringBuilder.append(revenue);
        L.log(stringBuilder.toString());
        // When the host activity is destroyed, the method stops after logging the activity's class
        // name and skips the show report and callback.
        if (bannerMax.activity.isDestroyed()) {
            String encode2 = LongEncoder.encode(-34636787741944L);
            stringBuilder = new StringBuilder();
            stringBuilder.append(bannerMax.activity.getClass().getName());
            stringBuilder.append(encode2);
            L.log(stringBuilder.toString());
            return;
        }
        // loadStopped is a once-only latch: the first paid event sets it, and later events for the
        // same banner only record revenue and log.
        if (!bannerMax.loadStopped) {
            bannerMax.loadStopped = true;
            // The saved log entry differs depending on whether this is the banner's first load.
            if (bannerMax.isFirstLoad()) {
                StatManager.getInstance().getStatisticsApi().saveLog(LongEncoder.encode(-34666852513016L), bannerMax.senseName, LongEncoder.encode(-34692622316792L));
            } else {
                StatManager.getInstance().getStatisticsApi().saveLog(LongEncoder.encode(-34744161924344L), bannerMax.senseName, LongEncoder.encode(-34769931728120L));
            }
            // The network label joins the platform name and the MAX network name with a fixed
            // separator; revenue is sent as its decimal string.
            StatReporter.reportEvent(bannerMax.loader.getContext(), bannerMax.senseName, LongEncoder.encode(-34812881401080L), PlatformName.getName(bannerMax.adsStatus.name) + LongEncoder.encode(-34821471335672L) + maxAd.getNetworkName(), PlatformType.getName(bannerMax.adsStatus.type), bannerMax.adid, String.valueOf(revenue));
            // The show callback is optional and runs only when the request carries one.
            if (bannerMax.request.getAdsCallback() != null) {
                bannerMax.request.getAdsCallback().onAdShow(bannerMax.adsStatus, bannerMax.senseName, bannerMax.adid);
            }
        }
    }

    @Override
    public final Object then(Task task) {
        boolean isSuccessful;
        // On success the report file is deleted after enqueueing, and the result is true whether
        // or not that delete worked.
        if (task.isSuccessful()) {
            CrashReport crashReport = (CrashReport) task.getResult();
            isSuccessful = true;
            CrashLogger.instance.debug(new StringBuilder("Crashlytics report successfully enqueued to DataTransport: ").append(crashReport.getIdentifier()).toString());
            File file = crashReport.getFile();
            if (file.delete()) {
                CrashLogger.instance.debug(new StringBuilder("Deleted report file: ").append(file.getPath()).toString());
            } else {
                CrashLogger.instance.error(new StringBuilder("Crashlytics could not delete report file: ").append(file.getPath()).toString(), null);
            }
        } else {
            // A failed task leaves the report file in place and returns false.
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            isSuccessful = false;
        }
        return Boolean.valueOf(isSuccessful);
    }
}
