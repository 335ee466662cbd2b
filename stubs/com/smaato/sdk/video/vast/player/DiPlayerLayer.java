// Stand-in for a Smaato SDK internal (com.smaato.sdk.video.vast.player.DiPlayerLayer), written from the calls of the
// app's merged classes under com/smaato: only the members they use; setters keep their values.
package com.smaato.sdk.video.vast.player;

public class DiPlayerLayer {
    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooO(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooOO0(Object a0) {
        return null;
    }

    /** Internal SDK step; the stand-in keeps no state for it. */
    public static void OooOOOO(Object a0) {
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooOo0o(Object a0) {
        return null;
    }

    /** Internal SDK step; the stand-in keeps no state for it. */
    public static void OooOoOO(Object a0) {
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooOoo(Object a0) {
        return null;
    }

    /** Internal SDK step; the stand-in keeps no state for it. */
    public static void registerPlayerLayer(Object a0) {
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooO00o(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooOo00(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooOoO0(Object a0) {
        return null;
    }

    // r2appez:begin OooOo0
    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooOo0(com.smaato.sdk.core.di.DiConstructor a0) {
        return null;
    }
    // r2appez:end OooOo0
}
