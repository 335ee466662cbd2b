// Stand-in for Smaato's timer type (com.smaato.sdk.core.util.notifier.Timer) and its listener.
package com.smaato.sdk.core.util.notifier;

public interface Timer {
    interface Listener {
        void onTimePassed();
    }

    void start(Listener listener);
}
