package com.telrovik.voice.day.all.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.telrovik.voice.day.all.App;

/**
 * The app's main preferences file: one process-wide instance over the application context.
 */
public class SharedPrefs {
    public static final String PREFS_NAME = "voice_recorder_prefs";

    private static volatile SharedPrefs sInstance;

    private final SharedPreferences preferences;

    private SharedPrefs(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPrefs getInstance() {
        if (sInstance == null) {
            synchronized (SharedPrefs.class) {
                if (sInstance == null) {
                    sInstance = new SharedPrefs(App.getAppContext());
                }
            }
        }
        return sInstance;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public float getFloat(String key, float defValue) {
        return preferences.getFloat(key, defValue);
    }

    public void putFloat(String key, float value) {
        preferences.edit().putFloat(key, value).apply();
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
