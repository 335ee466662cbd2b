package com.telrovik.voice.day.all.statistics.utils;

import android.content.SharedPreferences;

import com.telrovik.voice.day.all.statistics.api.StatManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.codec.LongEncoder;

public class SharedPreferencesUtil {
    public SharedPreferences preferences;
    /**
     * Entries are never removed, so the first wrapper built for a name is reused for the life of
     * the process, even one whose preferences was null.
     */
    public static HashMap instances = new HashMap<>();

    public SharedPreferencesUtil(String name) {
        // Mode 4 is the value of Context.MODE_MULTI_PROCESS; preferences stays null if the
        // Application is not yet available.
        if (StatManager.getInstance() != null && StatManager.getInstance().getStatisticsApi().getApplication() != null)
            preferences = StatManager.getInstance().getStatisticsApi().getApplication().getSharedPreferences(name, 4);

    }

    public static synchronized SharedPreferencesUtil get(String name) {
        SharedPreferencesUtil manager = (SharedPreferencesUtil) instances.get(name);
        if (null == manager) {
            manager = new SharedPreferencesUtil(name);
            instances.put(name, manager);
        }
        return manager;
    }

    public Boolean getBoolean(String key, Boolean... defaultValue) {
        // Only the first vararg is used; with none the default is false.
        if (defaultValue.length > 0) {
            return preferences.getBoolean(key, defaultValue[0]);
        }
        return preferences.getBoolean(key, false);
    }

    public int getInt(String key, int defaultValue) {
        if (preferences != null) {
            return preferences.getInt(key, defaultValue);
        } else {
            return defaultValue;
        }
    }

    public long getLong(String key, Long... defaultValue) {
        if (defaultValue.length > 0) {
            return preferences.getLong(key, defaultValue[0]);
        }
        return preferences.getLong(key, -1);

    }

    public String getString(String key, String... defaultValue) {
        // The null check covers a call like getString(key, null), where Java passes a null array.
        if (defaultValue != null && defaultValue.length > 0) {
            return preferences.getString(key, defaultValue[0]);
        }
        return preferences.getString(key, LongEncoder.decode(-57039337157880L));
    }

    /**
     * Only this writer is synchronized, on the wrapper instance.
     */
    public synchronized void saveBoolean(String key, Boolean value) {
        if (preferences != null) {
            preferences.edit().putBoolean(key, value).apply();
        }
    }

    public void saveInt(String key, int value) {
        if (preferences != null) {
            preferences.edit().putInt(key, value).apply();
        }
    }

    public void saveLong(String key, long value) {
        // Any exception from the write is swallowed without a log.
        try {
            if (preferences != null) {
                preferences.edit().putLong(key, value).apply();
            }
        } catch (Exception e) {
        }
    }

    public void saveString(String key, String value) {
        if (value == null) {
            // A null value is stored as a fixed string rather than removing the key.
            preferences.edit().putString(key, LongEncoder.decode(-57035042190584L)).apply();
            return;
        }
        preferences.edit().putString(key, value).apply();
    }

    public void saveStringSet(String key, Set<String> values) {
        if (preferences != null) {
            preferences.edit().putStringSet(key, values).apply();
        }
    }

    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        return preferences.getStringSet(key, defaultValue);
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public void clear() {
        preferences.edit().clear().apply();
    }

    public Map<String, ?> getAll() {
        return preferences.getAll();
    }

    public SharedPreferences getSharedPreferences() {
        return preferences;
    }

}
