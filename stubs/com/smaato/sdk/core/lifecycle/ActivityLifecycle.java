// Stand-in for a Smaato SDK internal (com.smaato.sdk.core.lifecycle.ActivityLifecycle), written from the calls of the app's merged
// classes under com/smaato: only the members they use; setters and calls keep their values.
package com.smaato.sdk.core.lifecycle;

public class ActivityLifecycle {
    public static void OooO00o(Object a0, Object a1) {
    }

    public static void OooO0O0(Object a0, Object a1) {
    }

    public static void OooO0Oo(Object a0, Object a1) {
    }

    public static void OooO0o0(Object a0, Object a1) {
    }

    public static void notifyObserver(Object a0, Object a1) {
    }
}
