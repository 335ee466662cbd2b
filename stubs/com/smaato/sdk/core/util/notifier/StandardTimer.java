// Stand-in for Smaato's standard timer (com.smaato.sdk.core.util.notifier.StandardTimer): only the
// internal step that fires the listener when the time has passed.
package com.smaato.sdk.core.util.notifier;

public class StandardTimer {
    public static void OooO0O0(Timer.Listener listener) {
        if (listener != null) {
            listener.onTimePassed();
        }
    }
}
