// Stand-in for a Smaato SDK internal (com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter), written from the calls of the
// app's merged classes under com/smaato: used there only as a type (casts).
package com.smaato.sdk.rewarded.csm;

public class RewardedCsmAdPresenter {
    public static class Listener {
    }
}
