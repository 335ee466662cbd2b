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

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooO0o(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooO0oo(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooOOO0(Object a0) {
        return null;
    }

    /** Internal SDK step; the stand-in keeps no state for it. */
    public static void OooOO0(Object a0) {
    }

    // r2appez:begin OooO0Oo
    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooO0Oo(com.smaato.sdk.core.di.DiConstructor a0) {
        return null;
    }
    // r2appez:end OooO0Oo
}
