// Stand-in for a Smaato SDK internal (com.smaato.sdk.core.ad.RewardedAdPresenter), written from the calls of the
// app's merged classes under com/smaato: used there as a type (casts) and released.
package com.smaato.sdk.core.ad;

public class RewardedAdPresenter {
    public static class Listener {
    }

    public static class OnCloseEnabledListener {
    }

    /** Whether release() was called. */
    public boolean released;

    /** Frees the presenter; the stand-in only notes it. */
    public void release() {
        released = true;
    }
}
