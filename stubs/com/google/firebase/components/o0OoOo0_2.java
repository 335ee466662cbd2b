// Stand-in for Firebase components' lazy value as the app's obfuscated code names it
// (components.o0OoOo0_2): the wrapped provider runs once, on the first get().
package com.google.firebase.components;

import provider.Provider;

public class o0OoOo0_2<T> implements Provider<T> {
    private Provider<T> provider;
    private volatile T instance;

    public o0OoOo0_2(Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    public T get() {
        T value = instance;
        if (value == null) {
            synchronized (this) {
                value = instance;
                if (value == null) {
                    value = provider.get();
                    instance = value;
                    provider = null;
                }
            }
        }
        return value;
    }
}
