// Stand-in for Smaato's connection watcher (com.smaato.sdk.core.network.ConnectionStatusWatcher).
package com.smaato.sdk.core.network;

public class ConnectionStatusWatcher {
    public interface Callback {
        void onConnectionStateChanged();
    }
}
