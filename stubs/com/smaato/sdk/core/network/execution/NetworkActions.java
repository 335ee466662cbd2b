// Stand-in for a Smaato SDK internal (com.smaato.sdk.core.network.execution.NetworkActions), written from the calls of the
// app's merged classes under com/smaato: only the members they use; setters keep their values.
package com.smaato.sdk.core.network.execution;

public class NetworkActions {
    /** Internal SDK step; the stand-in keeps no state for it. */
    public static void OooO0Oo(Object a0, Object a1) {
    }
}
