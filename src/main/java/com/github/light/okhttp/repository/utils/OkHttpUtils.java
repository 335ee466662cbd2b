package com.github.light.okhttp.repository.utils;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.network.AuthHeaderInterceptor;
import app.network.ServerAddress;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Asynchronous GET and POST on one shared OkHttp client (with the auth header rewrite); the answer
 * goes to the given callback on OkHttp's thread. A url that is not a usable http url is taken as
 * a path under the app's server setting (ServerAddress).
 */
public final class OkHttpUtils {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final MediaType TEXT = MediaType.get("text/plain; charset=utf-8");
    private static OkHttpClient client;

    private OkHttpUtils() {
    }

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new AuthHeaderInterceptor())
                    .build();
        }
        return client;
    }

    /** GET url with params as query parameters. */
    public static void get(String url, Map<String, String> params, Callback callback) {
        HttpUrl.Builder builder = HttpUrl.get(ServerAddress.absolute(url)).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        Request request = new Request.Builder().url(builder.build()).get().build();
        getClient().newCall(request).enqueue(callback);
    }

    /** POST content (JSON when it looks like JSON, else plain text) with headers. */
    public static void post(String url, String content, Map<String, String> headers, Callback callback) {
        String body = content == null ? "" : content;
        String trimmed = body.trim();
        MediaType type = trimmed.startsWith("[") || trimmed.startsWith("{") ? JSON : TEXT;
        Request.Builder builder = new Request.Builder()
                .url(ServerAddress.absolute(url))
                .post(RequestBody.create(body, type));
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    builder.header(entry.getKey(), entry.getValue());
                }
            }
        }
        getClient().newCall(builder.build()).enqueue(callback);
    }
}
