package com.google.firebase.messaging;

import provider.Provider;

public final class o000oOoO_2 implements Provider {
    public static final o000oOoO_2 OooO00o = new o000oOoO_2();

    // Reads the shared store but always provides null.
    @Override
    public final Object get() {
        // The static store is read only for its side effects. The provider itself never supplies a
        // value.
        Store store = FirebaseMessaging.OooOOOo;
        return null;
    }
}
