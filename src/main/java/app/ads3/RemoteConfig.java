package app.ads3;

import com.telrovik.voice.day.all.statistics.utils.AppConfig;

import org.json.JSONObject;

/**
 * Ad limits of the info config. The limit config ("invalidAdCheck") says per kind of ad
 * (b = banner, n = native, f = full screen) whether the user passed the invalid-traffic check and
 * after how many days since install an unchecked user may see it; the cache config
 * ("developmentAdSetting") holds the max levels, clicks and time. Both are kept in PrefStore, so
 * they hold across starts. Without any config every kind is allowed.
 */
public final class RemoteConfig {
    public static final String KEY_LIMIT_CONFIG = "KEY_AD_LIMIT_CONFIG";
    public static final String KEY_CACHE_CONFIG = "KEY_AD_CACHE_CONFIG";

    private RemoteConfig() {
    }

    public static void applyLimitConfig(JSONObject config) {
        if (config != null) {
            PrefStore.getInstance().putString(KEY_LIMIT_CONFIG, config.toString());
        }
    }

    public static void applyCacheConfig(JSONObject config) {
        if (config != null) {
            PrefStore.getInstance().putString(KEY_CACHE_CONFIG, config.toString());
        }
    }

    /** Native ads. */
    public static boolean canPop() {
        return isAllowed("n");
    }

    /** Banner ads. */
    public static boolean canDisplay() {
        return isAllowed("b");
    }

    /** Full screen ads. */
    public static boolean canClick() {
        return isAllowed("f");
    }

    /** A value of the cache config ("maxClick", "maxTime", ...); fallback when absent. */
    public static int getCacheValue(String name, int fallback) {
        JSONObject config = read(KEY_CACHE_CONFIG);
        return config == null ? fallback : config.optInt(name, fallback);
    }

    private static boolean isAllowed(String kind) {
        JSONObject config = read(KEY_LIMIT_CONFIG);
        if (config == null || config.optBoolean(kind + "_ispass", false)) {
            return true;
        }
        int days = config.optInt(kind + "_day", 0);
        return days > 0 && AppConfig.getElapsedDays() >= days;
    }

    private static JSONObject read(String key) {
        try {
            String value = PrefStore.getInstance().getString(key, "");
            return value == null || value.isEmpty() ? null : new JSONObject(value);
        } catch (Exception e) {
            return null;
        }
    }
}
