// Stand-in for MobileFuse's ad controller (com.mobilefuse.sdk.AdController): only the nested
// callback type the app's merged classes implement.
package com.mobilefuse.sdk;

public class AdController {
    /** Told when a full-screen ad shown by the controller is closed. */
    public interface FullscreenAdBridge {
        void onAdClosed();
    }
}
