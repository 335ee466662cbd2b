/*
 * An OkHttp interceptor that lets the rest of the chain produce the response and then replaces its
 * body with a ProgressResponseBody. That body is built from the request URL, the original body and
 * the StatsCallback given at construction.
 */
package app.network;

import app.progress.ProgressResponseBody;

import app.stats.StatsCallback;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class ResponseWrapInterceptor implements Interceptor {
    public StatsCallback delegate;

    public ResponseWrapInterceptor(StatsCallback statsCallback) {
        this.delegate = statsCallback;
    }

    // Replaces the response body with one that reports to the callback, keyed by the request URL.
    @Override
    @NotNull
    public final Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Interceptor.Chain realChain = chain;
        // The request goes downstream first, so the wrapper sees the body as later interceptors
        // and the network return it.
        Response response = realChain.proceed(realChain.request());
        Response.Builder responseBuilder = response.newBuilder();
        responseBuilder.body(new ProgressResponseBody(realChain.request().url().toString(), response.body(), this.delegate));
        return responseBuilder.build();
    }
}
