// Stand-in for the privacy-sandbox coroutine-to-future adapter
// (androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt): only the internal
// step the app's merged resolver calls, which hands a Deferred's result to the future's completer.
package androidx.privacysandbox.ads.adservices.java.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.CancellationException;

import app.coroutines.Deferred;

public final class CoroutineAdapterKt {
    private CoroutineAdapterKt() {
    }

    @SuppressWarnings("unchecked")
    public static Object OooO00o(Deferred deferred, Object tag, CallbackToFutureAdapter.Completer completer) {
        Deferred<Object> result = (Deferred<Object>) deferred;
        result.invokeOnCompletion((Throwable cause) -> {
            if (cause == null) {
                completer.set(result.getCompleted());
            } else if (cause instanceof CancellationException) {
                completer.setCancelled();
            } else {
                completer.setException(cause);
            }
        });
        return tag;
    }
}
