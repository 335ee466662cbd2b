// Stand-in for Firebase Crashlytics' report execution model (obfuscated as
// com.google.firebase.crashlytics.internal.model.Oooo0_2): the threads, the exception, the signal
// and the binary images of a crash, with its builder (OooO0O0_2).
package com.google.firebase.crashlytics.internal.model;

import java.util.Collections;
import java.util.List;

public final class Oooo0_2 {
    public final List threads;
    public final Object exception;
    public final Object signal;
    public final List binaries;

    public Oooo0_2(List threads, Object exception, Object signal, List binaries) {
        this.threads = threads;
        this.exception = exception;
        this.signal = signal;
        this.binaries = binaries;
    }

    public static final class OooO0O0_2 {
        public List OooO00o;
        public Object OooO0O0;
        public Object OooO0Oo;
        private List binaries = Collections.emptyList();

        /** Sets the binary images. */
        public OooO0O0_2 OooO0O0(List binaries) {
            this.binaries = binaries;
            return this;
        }

        /** Builds the execution. */
        public Oooo0_2 OooO00o() {
            return new Oooo0_2(OooO00o, OooO0O0, OooO0Oo, binaries);
        }
    }
}
