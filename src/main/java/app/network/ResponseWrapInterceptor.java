package app.network;

import app.progress.ProgressResponseBody;

import app.stats.StatsCallback;

import java.io.IOException;

import o00o0Ooo.o00Oo00_2;
import o00o0Ooo.oo0O_2;

import o00o0oO0.o0Oo0oo_2;

import org.jetbrains.annotations.NotNull;

/**
 * Application interceptor that wraps every response body for progress reporting.
 */
public final class ResponseWrapInterceptor implements oo0O_2 {
    public StatsCallback delegate;

    public ResponseWrapInterceptor(StatsCallback statsCallback) {
        this.delegate = statsCallback;
    }

    // Replaces the response body with one that reports to the callback, keyed by the request URL.
    @Override
    @NotNull
    public final o00Oo00_2 intercept(@NotNull oo0O_2.OooO00o_2 chain) throws IOException {
        o0Oo0oo_2 realChain = (o0Oo0oo_2) chain;
        // The request goes on unchanged; only the returned response is rebuilt.
        o00Oo00_2 response = realChain.OooO00o(realChain.OooO0o);
        o00Oo00_2.OooO00o_2 responseBuilder = new o00Oo00_2.OooO00o_2(response);
        // The full request URL is the key the callback sees, so two calls to the same URL report
        // under one key.
        responseBuilder.OooO0oO = new ProgressResponseBody(realChain.OooO0o.OooO0O0.OooOO0O().toString(), response.OooOOO0, this.delegate);
        return responseBuilder.OooO0O0();
    }
}
