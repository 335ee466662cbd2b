// Stand-in for a Smaato SDK internal (com.smaato.sdk.richmedia.framework.RichMediaModuleInterface), written from the calls of the
// app's merged classes under com/smaato: only the members they use; setters keep their values.
package com.smaato.sdk.richmedia.framework;

public class RichMediaModuleInterface {
    /** Internal SDK step; the stand-in keeps no state for it. */
    public static void OooO0o0(Object a0) {
    }

    /** Internal SDK step; the stand-in keeps no state for it. */
    public static void OooOOo(Object a0) {
    }

    /** Internal SDK step; the stand-in keeps no state for it. */
    public static void OooOOo0(Object a0, Object a1) {
    }
}
