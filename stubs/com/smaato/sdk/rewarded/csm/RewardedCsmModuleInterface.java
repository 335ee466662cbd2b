// Stand-in for a Smaato SDK internal (com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface), written from the calls of the app's merged
// classes under com/smaato: only the members they use; setters and calls keep their values.
package com.smaato.sdk.rewarded.csm;

public class RewardedCsmModuleInterface {
    public static Object OooO(Object a0) {
        return null;
    }

    public static void registerInto(Object a0, Object a1) {
    }
}
