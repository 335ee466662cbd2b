package com.google.firebase.messaging;

import provider.Provider;

public final class NullProvider implements Provider {
    public static final NullProvider OooO00o = new NullProvider();

    // Reads the shared store but always provides null.
    @Override
    public final Object get() {
        // The static store is read only for its side effects. The provider itself never supplies a
        // value.
        Store store = FirebaseMessaging.OooOOOo;
        return null;
    }
}
