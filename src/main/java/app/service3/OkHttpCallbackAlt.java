package app.service3;

import java.io.IOException;

import app.tasks.Callback;

import http.HttpCall;
import http.HttpCallback;
import http.HttpResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Same routing as OkHttpCallback: the error callback gets the IOException or a message Exception,
 * the success callback gets the body stream.
 */
public final class OkHttpCallbackAlt implements HttpCallback {
    public final Callback onError;
    public final Callback onSuccess;

    @Override
    public final void onFailure(@NotNull HttpCall call, @NotNull IOException e) {
        Callback callback = this.onError;
        if (callback != null) {
            callback.call(e);
        }
    }

    @Override
    public final void onResponse(@NotNull HttpCall call, @NotNull HttpResponse response) throws IOException {
        if (response.isSuccessful()) {
            Callback callback = this.onSuccess;
            if (callback != null) {
                callback.call(response.body.byteStream());
                return;
            }
            return;
        }
        Callback callback = this.onError;
        if (callback != null) {
            // A non-success status is reported as a plain Exception carrying the response message.
            callback.call(new Exception(response.message));
        }
    }

    public OkHttpCallbackAlt(Callback onError, Callback onSuccess) {
        this.onError = onError;
        this.onSuccess = onSuccess;
    }
}
