// Stand-in for a Smaato SDK internal (com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl), written from the calls of the
// app's merged classes under com/smaato: only the members they use; setters keep their values.
package com.smaato.sdk.richmedia.mraid.presenter;

public class MraidPresenterImpl {
    /** Internal SDK step; the stand-in keeps no state for it. */
    public static void OooO(Object a0, Object a1) {
    }

    /** Internal SDK step; the stand-in keeps no state for it. */
    public static void OooO0O0(Object a0, Object a1) {
    }

    /** Internal SDK step; the stand-in keeps no state for it. */
    public static void OooO0o0(Object a0, Object a1) {
    }

    /** Internal SDK step; the stand-in keeps no state for it. */
    public static void OooO0oo(Object a0, Object a1) {
    }

    /** Internal SDK step; the stand-in keeps no state for it. */
    public static void OooOO0(Object a0, Object a1) {
    }
}
