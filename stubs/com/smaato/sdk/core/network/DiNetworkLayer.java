// Stand-in for a Smaato SDK internal (com.smaato.sdk.core.network.DiNetworkLayer), written from the calls of the
// app's merged classes under com/smaato: only the members they use; setters keep their values.
package com.smaato.sdk.core.network;

public class DiNetworkLayer {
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
    public static Object OooO0o(Object a0) {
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

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooO0oo(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooOO0o(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooOOO0(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooOOOO(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object provideNetworkClient(Object a0) {
        return null;
    }

    // r2appez:begin OooOO0O
    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooOO0O(com.smaato.sdk.core.di.DiConstructor a0) {
        return null;
    }
    // r2appez:end OooOO0O
}
