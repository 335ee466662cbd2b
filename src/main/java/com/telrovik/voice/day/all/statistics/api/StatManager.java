/*
 * Keeps one process-wide record of which ad network SDKs are linked into the app, found during
 * init by trying to load one class per network. init also stores the StatisticsApi, registers the
 * lifecycle broadcaster and starts Google Mobile Ads when its classes are present. Callers must
 * run getInstance().init(api) before postRunOnUiThread or getStatisticsApi, since both read the
 * stored api. The has* flags stay false until init has run.
 */
package com.telrovik.voice.day.all.statistics.api;

import com.google.android.gms.ads.MobileAds;
import com.telrovik.voice.day.all.statistics.utils.L;

import java.util.Objects;

import app.core3.AdapterApiImpl;

import app.codec.LongEncoder;
import app.codec.TextTable;

public class StatManager {
    /**
     * Set only by init and null before it, in which case postRunOnUiThread throws a
     * NullPointerException.
     */
    public StatisticsApi statisticsApi;

    public static StatManager instance;
    public static final Object lock = new Object();
    public boolean hasAdmobSDK;
    public boolean hasMax;
    public boolean hasYahooSDK;
    public boolean hasSmaato;
    public boolean hasIronSourceSDK;
    public boolean hasInmobiSDK;
    public boolean hasVungleSDK;
    public boolean hasMintegralSDK;
    public boolean hasPangleSDK;
    public boolean hasAdcolonySDK;
    public boolean hasMobileFuseSDK;
    public static boolean isMobileFuseInit = false;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * building an instance.
     */
    public static StatManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new StatManager();
                }
            }
        }
        return instance;
    }

    public StatManager init(StatisticsApi api) {
        statisticsApi = api;
        // Each SDK counts as present when its entry class can be loaded
        Objects.requireNonNull((AdapterApiImpl) api.getAdapterApi());
        boolean classExists = false;
        try {
            Class.forName(TextTable.toText(-4135671530L));
            classExists = true;
        } catch (Exception ex) {
        }
        hasAdmobSDK = classExists;

        Objects.requireNonNull((AdapterApiImpl) api.getAdapterApi());
        // Reset before each probe so that a true from the previous network does not carry over
        // when this load fails.
        classExists = false;
        try {
            Class.forName(TextTable.toText(-163049461482L));
            classExists = true;
        } catch (Exception ex) {
        }
        hasYahooSDK = classExists;

        Objects.requireNonNull((AdapterApiImpl) api.getAdapterApi());
        classExists = false;
        try {
            Class.forName(TextTable.toText(-253243774698L));
            classExists = true;
        } catch (Exception ex) {
        }
        hasMax = classExists;

        Objects.requireNonNull((AdapterApiImpl) api.getAdapterApi());
        classExists = false;
        try {
            Class.forName(TextTable.toText(-377797826282L));
            classExists = true;
        } catch (Exception ex) {
        }
        hasSmaato = classExists;

        Objects.requireNonNull((AdapterApiImpl) api.getAdapterApi());
        classExists = false;
        try {
            Class.forName(TextTable.toText(-506646845162L));
            classExists = true;
        } catch (Exception ex) {
        }
        hasIronSourceSDK = classExists;

        Objects.requireNonNull((AdapterApiImpl) api.getAdapterApi());
        classExists = false;
        try {
            Class.forName(TextTable.toText(-927553640170L));
            classExists = true;
        } catch (Exception ex) {
        }
        hasInmobiSDK = classExists;

        Objects.requireNonNull((AdapterApiImpl) api.getAdapterApi());
        classExists = false;
        try {
            Class.forName(TextTable.toText(-1034927822570L));
            classExists = true;
        } catch (Exception ex) {
        }
        hasVungleSDK = classExists;

        Objects.requireNonNull((AdapterApiImpl) api.getAdapterApi());
        classExists = false;
        try {
            Class.forName(TextTable.toText(-1142302004970L));
            classExists = true;
        } catch (Exception ex) {
        }
        hasMintegralSDK = classExists;

        Objects.requireNonNull((AdapterApiImpl) api.getAdapterApi());
        classExists = false;
        try {
            Class.forName(TextTable.toText(-1262561089258L));
            classExists = true;
        } catch (Exception ex) {
        }
        hasPangleSDK = classExists;

        Objects.requireNonNull((AdapterApiImpl) api.getAdapterApi());
        classExists = false;
        try {
            Class.forName(TextTable.toText(-1464424552170L));
            classExists = true;
        } catch (Exception ex) {
        }
        hasAdcolonySDK = classExists;

        Objects.requireNonNull((AdapterApiImpl) api.getAdapterApi());
        classExists = false;
        try {
            Class.forName(TextTable.toText(-1576093701866L));
            classExists = true;
        } catch (Exception ex) {
        }
        hasMobileFuseSDK = classExists;


        // A new callbacks object is registered on every init call, so calling init twice makes
        // each lifecycle event broadcast twice.
        api.getApplication().registerActivityLifecycleCallbacks(new MyActivityLifecycleCallbacks());
        if (hasAdmobSDK) {
            try {
                // Runs only when the AdMob probe succeeded and uses the application context. A
                // thrown Exception is printed, and init goes on to the logging and the return.
                MobileAds.initialize(api.getApplication().getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // One log line per flag, written after detection, so the logged values are the ones the
        // getters will return.
        L.log(LongEncoder.encode(-73364507849976L) + hasAdmobSDK);
        L.log(LongEncoder.encode(-73420342424824L) + hasYahooSDK);
        L.log(LongEncoder.encode(-73476176999672L) + hasMax);
        L.log(LongEncoder.encode(-73510536738040L) + hasSmaato);
        L.log(LongEncoder.encode(-73557781378296L) + hasIronSourceSDK);
        L.log(LongEncoder.encode(-73635090789624L) + hasInmobiSDK);
        L.log(LongEncoder.encode(-73695220331768L) + hasVungleSDK);
        L.log(LongEncoder.encode(-73755349873912L) + hasMintegralSDK);
        L.log(LongEncoder.encode(-73828364317944L) + hasPangleSDK);
        L.log(LongEncoder.encode(-73888493860088L) + hasAdcolonySDK);
        L.log(LongEncoder.encode(-73957213336824L) + hasMobileFuseSDK);
        // Returns the static instance, not this. The two match when init is called on
        // getInstance(), which lets getInstance().init(api) be chained.
        return instance;
    }

    public void postRunOnUiThread(Runnable action) {
        // Queues the action on the api's main Handler and returns at once. The boolean result of
        // post is dropped, so a refused post goes unnoticed.
        statisticsApi.getMainHandler().post(action);
    }

    public StatisticsApi getStatisticsApi() {
        return statisticsApi;
    }

    /**
     * The getters below only read the flags set by init, and each returns false before init runs.
     */
    public boolean isHasAdcolonySDK() {
        return hasAdcolonySDK;
    }

    public boolean isHasAdmobSDK() {
        return hasAdmobSDK;
    }

    public boolean isHasInmobiSDK() {
        return hasInmobiSDK;
    }

    public boolean isHasIronSourceSDK() {
        return hasIronSourceSDK;
    }

    public boolean isHasMax() {
        return hasMax;
    }

    public boolean isHasMintegralSDK() {
        return hasMintegralSDK;
    }

    public boolean isHasMobileFuseSDK() {
        return hasMobileFuseSDK;
    }

    public boolean isHasPangleSDK() {
        return hasPangleSDK;
    }

    public boolean isHasSmaato() {
        return hasSmaato;
    }

    public boolean isHasVungleSDK() {
        return hasVungleSDK;
    }

    public boolean isHasYahooSDK() {
        return hasYahooSDK;
    }
}
