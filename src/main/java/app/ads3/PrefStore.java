/*
 * Keeps one named SharedPreferences file, opened in multi-process mode, behind a lazily created
 * singleton with typed get and put calls. getInstance builds the instance from the application
 * returned by StatManager. The constructor stores the preferences and one editor in static fields,
 * and every instance method reads those fields. Each put applies its change at once, and each get
 * falls back to a fixed value when the preferences were never opened.
 */
package app.ads3;

import android.content.Context;
import android.content.SharedPreferences;

import com.telrovik.voice.day.all.statistics.api.StatManager;

import app.codec.LongEncoder;

public final class PrefStore {

    // Decoded once at class load; the values are not kept.
    static {
        LongEncoder.encode(-49278331254008L);
        LongEncoder.encode(-49359935632632L);
        LongEncoder.encode(-49432950076664L);
        LongEncoder.encode(-49501669553400L);
        LongEncoder.encode(-49604748768504L);
        LongEncoder.encode(-49686353147128L);
        LongEncoder.encode(-49763662558456L);
        LongEncoder.encode(-49871036740856L);
        LongEncoder.encode(-49961231054072L);
        LongEncoder.encode(-50072900203768L);
        LongEncoder.encode(-50163094516984L);
        LongEncoder.encode(-50274763666680L);
        LongEncoder.encode(-50386432816376L);
        LongEncoder.encode(-50450857325816L);
        LongEncoder.encode(-50519576802552L);
        LongEncoder.encode(-50622656017656L);
        LongEncoder.encode(-50721440265464L);
        LongEncoder.encode(-50798749676792L);
        LongEncoder.encode(-50867469153528L);
        LongEncoder.encode(-50927598695672L);
        LongEncoder.encode(-50983433270520L);
        LongEncoder.encode(-51069332616440L);
        LongEncoder.encode(-51146642027768L);
        LongEncoder.encode(-51219656471800L);
    }

    /**
     * All three fields are public and static, and each constructor call replaces preferences and
     * editor, so every instance reads and writes whatever the latest construction stored.
     */
    public static PrefStore instance = null;
    public static SharedPreferences preferences = null;
    public static SharedPreferences.Editor editor = null;

    public PrefStore(Context context) {
        preferences = context.getSharedPreferences(LongEncoder.encode(-49192431908088L), Context.MODE_MULTI_PROCESS);
        // This single editor is reused by every put method; apply updates the in-memory values at
        // once and writes to disk in the background.
        editor = preferences.edit();
    }

    public static PrefStore getInstance() {
        if (instance == null) {
            synchronized (PrefStore.class) {
                if (instance == null) {
                    Context context = StatManager.getInstance().getStatisticsApi().getApplication();
                    // The application context is used when present, and the raw context only when
                    // getApplicationContext returns null.
                    instance = new PrefStore(context.getApplicationContext() == null ? context : context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public final void putString(String key, String value) {
        if (editor != null) {
            editor.putString(key, value).apply();
        }
    }

    public final String getString(String key, String defaultValue) {
        // When the store was never opened, the encoded fallback is returned and defaultValue is
        // ignored.
        if (preferences == null)
            return LongEncoder.encode(-49274036286712L);
        return preferences.getString(key, defaultValue);
    }

    public final void putInt(String key, int value) {
        if (editor != null) {
            editor.putInt(key, value).apply();
        }
    }

    public final int getInt(String key, int defaultValue) {
        // Like getString, a missing store ignores defaultValue and yields 0 instead.
        if (preferences == null) {
            return 0;
        }
        return preferences.getInt(key, defaultValue);
    }

    public final void putLong(String key, long value) {
        if (editor != null) {
            editor.putLong(key, value).apply();
        }
    }

    public final long getLong(String key) {
        // The result is 0 both when the store is missing and when the key is absent, so a stored 0
        // cannot be told apart from either case.
        if (preferences == null)
            return 0L;
        return preferences.getLong(key, 0L);
    }

    public final void putBoolean(String key, boolean value) {
        if (editor != null) {
            editor.putBoolean(key, value).apply();
        }
    }

    public final boolean getBoolean(String key) {
        // The result is false both for a missing store and for an absent key.
        if (preferences == null)
            return false;
        return preferences.getBoolean(key, false);
    }

}
