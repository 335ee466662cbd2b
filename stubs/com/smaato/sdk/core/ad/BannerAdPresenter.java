// Stand-in for a Smaato SDK internal (com.smaato.sdk.core.ad.BannerAdPresenter), written from the calls of the
// app's merged classes under com/smaato: only the members they use; setters keep their values.
package com.smaato.sdk.core.ad;

public class BannerAdPresenter {
    public static class Listener {
        public void onAdResized() {
            // Internal step; the stand-in has nothing more to do.
        }

        public void onAdClosed() {
            // Internal step; the stand-in has nothing more to do.
        }
    }
}
