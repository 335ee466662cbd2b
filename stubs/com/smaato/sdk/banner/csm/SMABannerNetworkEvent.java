// Stand-in for a Smaato SDK internal (com.smaato.sdk.banner.csm.SMABannerNetworkEvent), written from the calls of the
// app's merged classes under com/smaato: only the members they use; setters keep their values.
package com.smaato.sdk.banner.csm;

public class SMABannerNetworkEvent {
    public void onDestroy() {
        // Internal step; the stand-in has nothing more to do.
    }
}
