/*
 * Wraps one target object and casts it to a different type in each callback method. handle runs
 * once the analytics provider is available. It registers a Crashlytics listener under the "clx"
 * origin, or falls back to "crash", and on success replaces the container's default source,
 * replaying the listeners that BannerCustomCallback.onResult queued. The other methods open a
 * record's options screen, report native MAX ad revenue, and finish an edit screen.
 */
package app.ads5;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.telrovik.voice.day.all.greendao.Record;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.constant.PlatformName;
import com.telrovik.voice.day.all.statistics.constant.PlatformType;
import com.telrovik.voice.day.all.statistics.platform.nativead.NativeMax;
import com.telrovik.voice.day.all.statistics.utils.L;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.statistics.utils.action.Action1;
import com.telrovik.voice.day.all.ui.activity.edit.EditActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.ListenFragment;
import com.telrovik.voice.day.all.ui.fragment.listen.bean.RecordInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import logging.CrashLogger;

import app.events.AppEvent;

import app.core3.ComponentContainer;
import app.core3.CrashlyticsAnalyticsListener;

import app.utils.OnStringListener;

import app.codec.LongEncoder;

import app.ads3.StatReporter;

import app.analytics.BreadcrumbReceiver;
import app.analytics.DelegatingEventLogger;
import app.analytics.OriginEventLogger;

import provider.Deferred;
import provider.Provider;

public final class NativeAdEventRouter implements Deferred.Handler, MaxAdRevenueListener, Action0, Action1
{
    public final Object target;

    @Override
    public final void handle(Provider provider)
    {
        ComponentContainer proxy = (ComponentContainer) target;
        CrashLogger logger = CrashLogger.instance;
        logger.debug("AnalyticsConnector now available.");
        AppEvent appEvent = (AppEvent) provider.get();
        OriginEventLogger analyticsConnectorHandle = new OriginEventLogger(appEvent);
        CrashlyticsAnalyticsListener subscriberX = new CrashlyticsAnalyticsListener();
        // A null registration means the origin could not be registered, which leads to trying the
        // fallback origin.
        AppEvent.Registration origin = appEvent.register("clx", subscriberX);
        if(origin == null) {
            if(Log.isLoggable("FirebaseCrashlytics", 3))
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            // Fall back to the legacy origin
            origin = appEvent.register("crash", subscriberX);
            if(origin != null)
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
        }

        // If both origins fail, the container keeps its default source and its queued listeners.
        if(origin != null)
        {
            logger.debug("Registered Firebase Analytics listener.");
            BreadcrumbReceiver breadcrumbHandleX = new BreadcrumbReceiver();
            TimeUnit timeUnitX = TimeUnit.MILLISECONDS;
            DelegatingEventLogger breadcrumbHandler = new DelegatingEventLogger(analyticsConnectorHandle);
            // Under the lock that onResult uses, any listener is either queued before this replay
            // or, once the source has been swapped, sent straight to the new receiver.
            synchronized(proxy) {
                for (OnStringListener task: (ArrayList<OnStringListener>) proxy.pendingTasks) {
                    breadcrumbHandleX.onResult(task);
                }
                // The subscriber is wired to the receiver and logger at the same moment the
                // container is, so both paths share one receiver.
                subscriberX.breadcrumbReceiver = breadcrumbHandleX;
                subscriberX.eventLogger = breadcrumbHandler;
                proxy.dependencies = breadcrumbHandleX;
                proxy.listener = breadcrumbHandler;
            }
        }
        else
            logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null);
    }

    /**
     * Opens the options screen for the given record through the fragment's launcher; a detached
     * fragment has no activity, so the transition override is skipped then.
     */
    @Override
    public final void call(Object param)
    {
        ListenFragment fragmentX = (ListenFragment) target;
        Record record = (Record) param;
        int flag = ListenFragment.DEFAULT_FLAG;
        fragmentX.moreLauncher.launch(new RecordInfo(record, 3));
        if(fragmentX.getActivity()  != null)
            fragmentX.getActivity().overridePendingTransition(2130771980, 2130772013);
    }

    @Override
    public final void onAdRevenuePaid(MaxAd maxAdX)
    {
        NativeMax nativeMax = (NativeMax) target;
        HashMap adCache = NativeMax.adCache;
        // Revenue goes to the statistics API before the activity check, so it is recorded even for
        // a destroyed activity.
        StatManager.getInstance().getStatisticsApi().onAdRevenueCall(maxAdX);
        double ecpm = maxAdX.getRevenue();
        L.log(LongEncoder.encode(-27803494774008L) + ecpm);
        // The ad id is removed from the shared cache whatever the activity state, so a paid ad is
        // never reused.
        NativeMax.adCache.remove(nativeMax.adid);
        if(nativeMax.activity.isDestroyed())
            L.log(nativeMax.activity.getClass().getName() + LongEncoder.encode(-27928048825592L));
        else
        {
            StatManager.getInstance().getStatisticsApi().saveLog(LongEncoder.encode(-27958113596664L), nativeMax.senseName, LongEncoder.encode(-27983883400440L));
            // The network name is added after the platform name, and the layout type after the
            // platform type.
            StatReporter.reportEvent(nativeMax.loader.getContext(), nativeMax.senseName, LongEncoder.encode(-28035423007992L), PlatformName.getName(nativeMax.adsStatus.name) + LongEncoder.encode(-28044012942584L) + maxAdX.getNetworkName(), PlatformType.getName(nativeMax.adsStatus.type) + LongEncoder.encode(-28052602877176L) + nativeMax.layoutType, nativeMax.adid, String.valueOf(ecpm));
            // Without a registered callback, the show notification is skipped, but the reports
            // above are still sent.
            if(nativeMax.request.getAdsCallback() != null)
            {
                nativeMax.request.getAdsCallback().onAdShow(nativeMax.adsStatus, nativeMax.senseName, nativeMax.adid);
            }
        }
    }

    public NativeAdEventRouter(Object param)
    {
        target = param;
    }

    /**
     * Closes the edit screen held as the target.
     */
    @Override
    public final void call()
    {
        ((EditActivity) target).finish();
    }
}
