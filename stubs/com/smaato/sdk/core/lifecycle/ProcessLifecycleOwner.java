// Stand-in for a Smaato SDK internal (com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner), written from the calls of the
// app's merged classes under com/smaato: only the members they use; setters keep their values.
package com.smaato.sdk.core.lifecycle;

public class ProcessLifecycleOwner {
    public static class Listener {
        public void onFirstActivityStarted() {
            // Internal step; the stand-in has nothing more to do.
        }

        public void onLastActivityStopped() {
            // Internal step; the stand-in has nothing more to do.
        }
    }

    /** Internal SDK step; the stand-in keeps no state for it. */
    public static void OooO0O0(Object a0, Object a1) {
    }

    /** Internal SDK step; the stand-in keeps no state for it. */
    public static void OooO0OO(Object a0, Object a1) {
    }
}
