// Stand-in for Dagger's DoubleCheck as the app's obfuscated library code names it
// (di.DoubleCheck): a provider that asks the wrapped one once and hands out that value after.
package di;

import inject.Provider;

public final class DoubleCheck<T> implements Provider<T> {
    private Provider<T> delegate;
    private volatile T instance;
    private volatile boolean done;

    private DoubleCheck(Provider<T> delegate) {
        this.delegate = delegate;
    }

    public static <T> Provider<T> provider(Provider<T> delegate) {
        if (delegate instanceof DoubleCheck) {
            return delegate;
        }
        return new DoubleCheck<>(delegate);
    }

    @Override
    public T get() {
        if (!done) {
            synchronized (this) {
                if (!done) {
                    instance = delegate.get();
                    done = true;
                    delegate = null;
                }
            }
        }
        return instance;
    }
}
