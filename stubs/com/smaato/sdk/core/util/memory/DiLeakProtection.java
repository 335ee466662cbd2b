// Stand-in for a Smaato SDK internal (com.smaato.sdk.core.util.memory.DiLeakProtection), written from the calls of the
// app's merged classes under com/smaato: only the members they use; setters keep their values.
package com.smaato.sdk.core.util.memory;

public class DiLeakProtection {
    /** Internal SDK step; the stand-in keeps no state for it. */
    public static void OooO00o(Object a0) {
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooO0O0(Object a0) {
        return null;
    }
}
