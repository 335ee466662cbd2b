package com.telrovik.voice.day.all;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;


import com.telrovik.voice.day.all.services.TranslateUpdate;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.utils.SenseAdsRequest;
import com.telrovik.voice.day.all.utils.SharedPrefs;
import com.telrovik.voice.day.all.utils.UserSubscribeHelper;

import org.greenrobot.eventbus.EventBus;

import com.telrovik.voice.day.all.billing.BillingProcessor;

import ad.skip.AdState;
import app.billing.BillingHolder;
import app.billing.BillingListener;
import app.config.AppConfigStore;
import app.manager.AppEnvironment;
import app.service3.AdSettings;
import app.service3.StatisticsApiImpl;
import helpers.AppUtils;

import app.ads.tasks.AdTaskRunnable;
import app.festival2.SubscriptionStore;

/**
 * The application: holds the process-wide context and main-thread handler, and runs the start-up
 * calls of each part.
 */
public class App extends Application {
    public static App sInstance;
    public static Handler mUiHandler;
    /** When the remote config was last asked for. */
    public static long sLastUpdateCheck;

    public static Context getAppContext() {
        return sInstance;
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mUiHandler.post(runnable);
        }
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        mUiHandler.postDelayed(runnable, delayMillis);
    }

    public static void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    /** The purchase check: true only for a paying subscriber. */
    public static boolean checkProStatus() {
        return SubscriptionStore.isSubscribed();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        mUiHandler = new Handler(Looper.getMainLooper());
        IntentFilter screenFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        screenFilter.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(new ScreenStateReceiver(), screenFilter);

        StatManager.getInstance().init(new StatisticsApiImpl());
        SenseAdsRequest.register();
        AppEnvironment.getInstance().init(new AppConfigStore(this));
        AdState.getInstance().setAdController(new AdSettings());
        if (SharedPrefs.getInstance().getLong("KEY_FIRST_ENTER_LOCAL_TIME_MILLIS", 0L) == 0L) {
            SharedPrefs.getInstance().putLong("KEY_FIRST_ENTER_LOCAL_TIME_MILLIS", System.currentTimeMillis());
        }
        TranslateUpdate.getInstance(this).loadCachedConfig();
        UserSubscribeHelper.refreshConfig(false);
        AppUtils.updateLanguage(this);
        BillingHolder billingHolder = new BillingHolder();
        billingHolder.setProcessor(new BillingProcessor(this, new BillingListener(billingHolder)));
    }

    /** Screen on or unlocked: the sense check of AdTaskRunnable case 3. */
    public static class ScreenStateReceiver extends BroadcastReceiver {
        public static final int DEFAULT_STATE = 0;

        @Override
        public void onReceive(Context context, Intent intent) {
            new AdTaskRunnable(context, 3).run();
        }
    }
}
