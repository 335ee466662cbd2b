package push.schedule;

import android.content.Context;
import android.util.Log;

import androidx.work.Configuration;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

import app.festival2.AppInfoUtils;

/**
 * Schedules the periodic message work (local dialogs and notifications) with WorkManager and keeps
 * its state: the config it was scheduled with (null until schedule runs; the message prefs need
 * it), the worker of the run in progress and the user it runs for.
 */
public final class PeriodicWorkScheduler {
    public static final String WORK_NAME = "periodic_message_work";

    public static final class Holder {
        public static final PeriodicWorkScheduler INSTANCE = new PeriodicWorkScheduler();
    }

    /** The same instance under the name the messaging service uses. */
    public static final class SingletonHolder {
        public static final PeriodicWorkScheduler INSTANCE = Holder.INSTANCE;
    }

    /** What runs and how often. */
    public static final class Config {
        public final Class<? extends ListenableWorker> workerClass;
        public final long repeatMinutes;

        public Config(Class<? extends ListenableWorker> workerClass, long repeatMinutes) {
            this.workerClass = workerClass;
            // WorkManager runs periodic work at most every 15 minutes.
            this.repeatMinutes = Math.max(PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS / 60000L, repeatMinutes);
        }
    }

    /** The user the work reports for (the app's device id). */
    public static final class UserInfo {
        private final String userId;

        public UserInfo(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }
    }

    public Config config;
    public ListenableWorker worker;
    public UserInfo userInfo;

    /**
     * Keeps the config and enqueues the periodic work once (an already scheduled work is kept).
     * Returns false when WorkManager could not take it.
     */
    public boolean schedule(Context context, Config config) {
        this.config = config;
        this.userInfo = new UserInfo(AppInfoUtils.getOrCreateDeviceId(context));
        try {
            PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(config.workerClass, config.repeatMinutes, TimeUnit.MINUTES).build();
            workManager(context.getApplicationContext())
                    .enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request);
            return true;
        } catch (Throwable e) {
            Log.w("PeriodicWorkScheduler", "periodic work not scheduled", e);
            return false;
        }
    }

    /** The app's WorkManager, set up with the default configuration on first use. */
    private static synchronized WorkManager workManager(Context context) {
        try {
            return WorkManager.getInstance(context);
        } catch (IllegalStateException notInitialized) {
            WorkManager.initialize(context, new Configuration.Builder().build());
            return WorkManager.getInstance(context);
        }
    }
}
