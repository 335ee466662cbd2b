// Stand-in for a Smaato SDK internal (com.smaato.sdk.richmedia.mraid.bridge.MraidJsProperties), written from the calls of the
// app's merged classes under com/smaato: only the members they use; setters keep their values.
package com.smaato.sdk.richmedia.mraid.bridge;

public class MraidJsProperties {
    /** Internal SDK step; the stand-in keeps no state for it. */
    public static void OooO0OO(Object a0, Object a1) {
    }

    /** Internal SDK step; the stand-in keeps no state for it. */
    public static void OooO0Oo(Object a0, Object a1) {
    }
}
