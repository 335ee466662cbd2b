// Stand-in for a Smaato SDK internal (com.smaato.sdk.nativead.model.ub.UBRemoteSource), written from the calls of the app's merged
// classes under com/smaato: only the members they use; setters and calls keep their values.
package com.smaato.sdk.nativead.model.ub;

public class UBRemoteSource {
    public static void OooO0O0(Object a0, Object a1, Object a2) {
    }
}
