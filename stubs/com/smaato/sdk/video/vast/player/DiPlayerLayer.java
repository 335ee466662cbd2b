// Stand-in for a Smaato SDK internal (com.smaato.sdk.video.vast.player.DiPlayerLayer), written from the calls of the app's merged
// classes under com/smaato: only the members they use; setters and calls keep their values.
package com.smaato.sdk.video.vast.player;

public class DiPlayerLayer {
    public static Object OooO(Object a0) {
        return null;
    }

    public static Object OooOO0(Object a0) {
        return null;
    }

    public static void OooOOOO(Object a0) {
    }

    public static Object OooOo0o(Object a0) {
        return null;
    }

    public static void OooOoOO(Object a0) {
    }

    public static Object OooOoo(Object a0) {
        return null;
    }

    public static void registerPlayerLayer(Object a0) {
    }
}
