/*
 * Lazily created process-wide holder of an AppConfigStore that exposes app-level services. init
 * must run first: it stores the config, registers an ActivityTracker and a FestivalReceiver for
 * three actions on App.sInstance, ensures a device id exists and schedules PeriodicWork.
 * getContext, getBrowserConfig, getTracker and verify all call requireNonNull on the store, so
 * they throw NullPointerException before init, even though their results never read the store.
 */
package app.manager;

import app.festival2.AppInfoUtils;
import app.ads3.AesCrypto;
import app.service3.BillingManager;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.github.dranorix.route.beans.BrowserConfig;
import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.statistics.utils.AppConfig;
import com.telrovik.voice.day.all.statistics.utils.UserManager;

import java.util.Objects;

import com.messaging.fcm.services.PeriodicWork;
import push.schedule.PeriodicWorkScheduler;

import app.config.AppConfigStore;

import static app.strings.StringLookup.lookup;

public final class AppEnvironment {
    public static AppEnvironment instance;
    public static final Object lock = new Object();
    public AppConfigStore store;

    public static AppEnvironment getInstance() {
        if (instance == null) {
            synchronized (lock) {
                // The second check inside the lock keeps two racing first callers from building
                // two instances.
                if (instance == null) instance = new AppEnvironment();
            }
        }
        return instance;
    }

    /**
     * Returns the singleton, not this; the two match when init is called on getInstance().
     */
    public AppEnvironment init(AppConfigStore config) {
        store = config;
        App.sInstance.registerActivityLifecycleCallbacks(new ActivityTracker());
        IntentFilter filter = new IntentFilter();
        filter.addAction(lookup(-18689522737326L));
        filter.addAction(lookup(-18831256658094L));
        filter.addAction(lookup(-18968695611566L));
        // From API 33, registering for non-system broadcasts needs an export flag;
        // RECEIVER_EXPORTED lets other apps send these actions.
        if (Build.VERSION.SDK_INT >= 33) {
            Objects.requireNonNull(store);
            App.sInstance.registerReceiver(new FestivalReceiver(), filter, Context.RECEIVER_EXPORTED);
        } else {
            Objects.requireNonNull(store);
            App.sInstance.registerReceiver(new FestivalReceiver(), filter);
        }
        AppInfoUtils.getOrCreateDeviceId(App.sInstance);
        // The periodic message work (local dialog messages); the message prefs need its config.
        PeriodicWorkScheduler.Holder.INSTANCE.schedule(App.sInstance, new PeriodicWorkScheduler.Config(PeriodicWork.class, 60));
        return instance;
    }

    public Context getContext() {
        Objects.requireNonNull(store);
        return App.sInstance;
    }
    public BrowserConfig getBrowserConfig() {
        Objects.requireNonNull(store);
        // A new BrowserConfig is built on every call from the device id, version code and name,
        // locale country, the AES-encrypted buy-user channel, elapsed days and pro status.
        return new BrowserConfig(701L, AppInfoUtils.getOrCreateDeviceId(App.getAppContext()),
            AppInfoUtils.getVersionCode(App.getAppContext()),
            AppInfoUtils.getVersionName(App.getAppContext()),
            AppInfoUtils.getDefaultLocale().getCountry(),
            AesCrypto.encrypt(UserManager.getInstance().getBuyUserChannel()),
            AppConfig.getElapsedDays(), UserManager.getInstance().isProUser());
    }
    public Tracker getTracker() {
        Objects.requireNonNull(store);
        // Each call returns a fresh BillingManager.
        return new BillingManager();
    }
    public void verify() {
        // Fails when init() has not been called yet.
        Objects.requireNonNull(store);
    }
}
