// Stand-in for a Smaato SDK internal (com.smaato.sdk.nativead.injections.NativeModuleInterface), written from the calls of the
// app's merged classes: only the members they use.
package com.smaato.sdk.nativead.injections;

public class NativeModuleInterface {

    /** Internal SDK step; the stand-in keeps no state for it. */
    public static void OooO0o0(Object a0) {
    }
}
