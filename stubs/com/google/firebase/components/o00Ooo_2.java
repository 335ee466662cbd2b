// Stand-in for Firebase components' optional provider (com.google.firebase.components, obfuscated
// o00Ooo_2): a provider that may get its value later and tells waiting handlers once it has one.
package com.google.firebase.components;

import java.util.ArrayList;
import java.util.List;

import provider.Deferred;
import provider.Provider;

public final class o00Ooo_2<T> implements Provider<T>, Deferred<T> {
    private final List<Deferred.Handler<T>> waiting = new ArrayList<>();
    private volatile Provider<T> delegate;

    public o00Ooo_2() {
    }

    public o00Ooo_2(Provider<T> delegate) {
        this.delegate = delegate;
    }

    /** Runs the handler now when the value is available, otherwise once set() supplies it. */
    public void OooO00o(Deferred.Handler<T> handler) {
        whenAvailable(handler);
    }

    @Override
    public void whenAvailable(Deferred.Handler<T> handler) {
        Provider<T> current;
        synchronized (this) {
            current = delegate;
            if (current == null) {
                waiting.add(handler);
                return;
            }
        }
        handler.handle(current);
    }

    /** Supplies the value once; the handlers queued so far run in the order they came. */
    public void set(Provider<T> provider) {
        List<Deferred.Handler<T>> toRun;
        synchronized (this) {
            if (delegate != null) {
                throw new IllegalStateException("provide() can be called only once.");
            }
            delegate = provider;
            toRun = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Deferred.Handler<T> handler : toRun) {
            handler.handle(provider);
        }
    }

    @Override
    public T get() {
        Provider<T> current = delegate;
        return current == null ? null : current.get();
    }
}
