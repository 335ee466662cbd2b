// Stand-in for a Smaato SDK internal (com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent), written from the calls of the
// app's merged classes under com/smaato: only the members they use; setters keep their values.
package com.smaato.sdk.rewarded.csm;

public class SMARewardedNetworkEvent {
    public void showAd() {
        // Internal step; the stand-in has nothing more to do.
    }
}
