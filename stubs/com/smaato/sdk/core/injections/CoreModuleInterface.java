// Stand-in for a Smaato SDK internal (com.smaato.sdk.core.injections.CoreModuleInterface), written from the calls of the
// app's merged classes under com/smaato: only the members they use; setters keep their values.
package com.smaato.sdk.core.injections;

public class CoreModuleInterface {
    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooO(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooO00o(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooO0O0(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooO0OO(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooO0Oo(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooO0o0(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooO0oO(Object a0) {
        return null;
    }

    // r2appez:begin OooO0o
    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooO0o(com.smaato.sdk.core.di.DiConstructor a0) {
        return null;
    }
    // r2appez:end OooO0o

    // r2appez:begin OooOO0
    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooOO0(com.smaato.sdk.core.di.DiConstructor a0) {
        return null;
    }
    // r2appez:end OooOO0
}
