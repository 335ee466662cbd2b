package app.network;

import android.content.Context;
import android.content.SharedPreferences;

import com.telrovik.voice.day.all.App;

import okhttp3.HttpUrl;

/**
 * The app's own server setting. The real server addresses are hidden strings that are not decoded
 * here; where such a value is not a usable http(s) url, the address stored under
 * "server_base_url" (preferences "server_settings", default http://127.0.0.1:8080/) is used
 * instead, so the config and stats requests can be pointed at a server on this machine.
 */
public final class ServerAddress {
    public static final String PREFS = "server_settings";
    public static final String KEY_BASE_URL = "server_base_url";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    private ServerAddress() {
    }

    /** The configured base url, always ending in a slash. */
    public static String baseUrl() {
        String value = null;
        Context context = App.getAppContext();
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            value = prefs.getString(KEY_BASE_URL, null);
        }
        if (value == null || HttpUrl.parse(value) == null) {
            value = DEFAULT_BASE_URL;
        }
        return value.endsWith("/") ? value : value + "/";
    }

    /** Stores a new base url (read by the next client that is built). */
    public static void setBaseUrl(Context context, String url) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_BASE_URL, url).apply();
    }

    /** The given base url when it is a usable one, else the configured base url. */
    public static HttpUrl resolve(String base) {
        HttpUrl url = base == null ? null : HttpUrl.parse(base);
        if (url == null || !base.endsWith("/")) {
            url = HttpUrl.get(baseUrl());
        }
        return url;
    }

    /**
     * An absolute url for a request: the given one when it is a usable url, else the value taken
     * as a path under the configured base url.
     */
    public static String absolute(String urlOrPath) {
        if (urlOrPath != null && HttpUrl.parse(urlOrPath) != null) {
            return urlOrPath;
        }
        HttpUrl url = HttpUrl.get(baseUrl()).resolve(urlOrPath == null ? "" : urlOrPath);
        return url == null ? baseUrl() : url.toString();
    }
}
