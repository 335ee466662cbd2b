// Stand-in for a Smaato SDK internal (com.smaato.sdk.core.ad.DiAdLayer), written from the calls of the app's merged
// classes under com/smaato: only the members they use; setters and calls keep their values.
package com.smaato.sdk.core.ad;

public class DiAdLayer {
    public static Object OooO(Object a0) {
        return null;
    }

    public static Object OooO0OO(Object a0) {
        return null;
    }

    public static Object OooO0o(Object a0) {
        return null;
    }

    public static Object OooO0o0(Object a0) {
        return null;
    }

    public static Object OooO0oO(Object a0) {
        return null;
    }

    public static Object OooO0oo(Object a0) {
        return null;
    }

    public static Object OooOO0(Object a0) {
        return null;
    }

    public static Object OooOO0O(Object a0) {
        return null;
    }

    public static Object OooOO0o(Object a0) {
        return null;
    }

    public static Object OooOOOO(Object a0) {
        return null;
    }

    public static Object OooOOOo(Object a0) {
        return null;
    }

    public static Object OooOOo(Object a0) {
        return null;
    }

    public static Object OooOOo0(Object a0) {
        return null;
    }

    public static Object provideAdLoader(Object a0) {
        return null;
    }
}
