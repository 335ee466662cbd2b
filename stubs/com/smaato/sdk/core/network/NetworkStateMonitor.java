// Stand-in for Smaato's network monitor (com.smaato.sdk.core.network.NetworkStateMonitor): only the members the app's merged classes call.
package com.smaato.sdk.core.network;

public class NetworkStateMonitor {
    /** Internal notify step; the stand-in watches no network. */
    public static void OooO0OO(NetworkStateMonitor monitor) {
    }
}
