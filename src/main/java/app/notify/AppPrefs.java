/*
 * Wraps one private SharedPreferences file as a lazily created singleton. The constructor stores
 * the prefs and their editor in static fields, so every instance shares them. Other classes, such
 * as DialogManager, call getInstance() only to make sure those fields are filled, then read
 * AppPrefs.sharedPrefs and AppPrefs.editor directly.
 */
package app.notify;

import android.content.Context;
import android.content.SharedPreferences;

import com.telrovik.voice.day.all.App;

import java.util.Objects;

import app.auth.ObfuscatedStrings;

import push.schedule.PeriodicWorkScheduler;

public final class AppPrefs {

    public static AppPrefs instance = null;

    static {
        // The three decode results are discarded; only the calls themselves run, once, when the
        // class loads.
        ObfuscatedStrings.decode(-166482315876800L);
        ObfuscatedStrings.decode(-166593985026496L);
        ObfuscatedStrings.decode(-166731423979968L);
    }

    public AppPrefs(Context context) {
        sharedPrefs = context.getSharedPreferences(ObfuscatedStrings.decode(-166512380647872L), Context.MODE_PRIVATE);
        editor = sharedPrefs.edit();
    }

    public static AppPrefs getInstance() {
        if (instance == null) {
            synchronized (AppPrefs.class) {
                if (instance == null) {
                    // Throws NullPointerException while the scheduler config is unset, so no
                    // instance can be created before that config exists.
                    Objects.requireNonNull(PeriodicWorkScheduler.Holder.INSTANCE.config);
                    instance = new AppPrefs(App.sInstance);
                }
            }
        }
        return instance;
    }

    /**
     * Both fields stay null until the first constructor call, which is why putLong and getLong
     * check for null.
     */
    public static SharedPreferences sharedPrefs = null;
    public static SharedPreferences.Editor editor = null;

    /** Writes at once; skipped while the prefs are not open. */
    public final void putLong(String key, long value) {
        if (editor != null) {
            // commit() writes synchronously before returning.
            editor.putLong(key, value).commit();
        }
    }

    public final long getLong(String key, long defaultValue) {
        return sharedPrefs == null ? defaultValue : sharedPrefs.getLong(key, defaultValue);
    }

}
