/*
 * Bridges an OkHttp call to two optional Action1 handlers. A 2xx response gives onSuccess its body
 * stream, while a network failure or any other status gives onError an exception. A null handler
 * simply drops that outcome.
 */
package app.service3;

import java.io.IOException;

import com.telrovik.voice.day.all.statistics.utils.action.Action1;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class OkHttpCallback implements Callback {
    public final Action1 onError;
    public final Action1 onSuccess;

    @Override
    public final void onFailure(@NotNull Call call, @NotNull IOException e) {
        Action1 callback = this.onError;
        if (callback != null) {
            callback.call(e);
        }
    }

    @Override
    public final void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
        if (response.isSuccessful()) {
            Action1 callback = this.onSuccess;
            if (callback != null) {
                // The body stays open after this call, so onSuccess owns the stream and must close
                // it.
                callback.call(response.body().byteStream());
                return;
            }
            return;
        }
        Action1 callback = this.onError;
        response.close();
        if (callback != null) {
            callback.call(new Exception(response.message()));
        }
    }

    public OkHttpCallback(Action1 onError, Action1 onSuccess) {
        this.onError = onError;
        this.onSuccess = onSuccess;
    }
}
