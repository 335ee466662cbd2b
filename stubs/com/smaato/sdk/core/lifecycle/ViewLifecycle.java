// Stand-in for a Smaato SDK internal (com.smaato.sdk.core.lifecycle.ViewLifecycle), written from the calls of the app's merged
// classes under com/smaato: only the members they use; setters and calls keep their values.
package com.smaato.sdk.core.lifecycle;

public class ViewLifecycle {
    public static void OooO00o(Object a0, Object a1) {
    }

    public static void OooO0O0(Object a0, Object a1) {
    }
}
