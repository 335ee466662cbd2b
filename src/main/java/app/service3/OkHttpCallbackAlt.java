/*
 * Relays an OkHttp result to optional Action1 handlers in the same way as OkHttpCallback. The body
 * stream of a 2xx response goes to onSuccess, and an IOException or a non-2xx status goes to
 * onError.
 */
package app.service3;

import java.io.IOException;

import com.telrovik.voice.day.all.statistics.utils.action.Action1;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class OkHttpCallbackAlt implements Callback {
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
                callback.call(response.body().byteStream());
                return;
            }
            return;
        }
        Action1 callback = this.onError;
        response.close();
        if (callback != null) {
            // A status such as 404 reaches onError as a plain Exception whose message is the
            // reason phrase, for example "Not Found".
            callback.call(new Exception(response.message()));
        }
    }

    public OkHttpCallbackAlt(Action1 onError, Action1 onSuccess) {
        this.onError = onError;
        this.onSuccess = onSuccess;
    }
}
