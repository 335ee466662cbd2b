package app.network;

import android.content.Context;
import android.content.SharedPreferences;

import com.telrovik.voice.day.all.App;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;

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
     * For clients built on the setting (their own base url being a hidden string): sends each
     * request made to the base the client was built with to the scheme, host and port of the
     * setting as it is now, so a changed setting applies to a client built before the change.
     * Requests to other hosts (absolute urls) pass unchanged.
     */
    public static Interceptor followSetting(HttpUrl builtBase) {
        return chain -> {
            HttpUrl url = chain.request().url();
            if (!url.host().equals(builtBase.host()) || url.port() != builtBase.port()) {
                return chain.proceed(chain.request());
            }
            HttpUrl now = HttpUrl.get(baseUrl());
            url = url.newBuilder().scheme(now.scheme()).host(now.host()).port(now.port()).build();
            return chain.proceed(chain.request().newBuilder().url(url).build());
        };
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

    /** The speech service (gRPC, host:port; its real address is a hidden string): "speech_endpoint". */
    public static String speechEndpoint() {
        Context context = App.getAppContext();
        return context == null ? "127.0.0.1:50051"
                : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("speech_endpoint", "127.0.0.1:50051");
    }
}
