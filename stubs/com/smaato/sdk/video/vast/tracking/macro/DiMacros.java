// Stand-in for a Smaato SDK internal (com.smaato.sdk.video.vast.tracking.macro.DiMacros), written from the calls of the
// app's merged classes under com/smaato: only the members they use; setters keep their values.
package com.smaato.sdk.video.vast.tracking.macro;

public class DiMacros {
    /** Internal SDK step; the stand-in keeps no state for it. */
    public static void OooO0OO(Object a0) {
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooOO0(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooOO0O(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooOO0o(Object a0) {
        return null;
    }

    // r2appez:begin OooOOo0
    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooOOo0(com.smaato.sdk.core.di.DiConstructor a0) {
        return null;
    }
    // r2appez:end OooOOo0
}
