// Stand-in for Smaato's MRAID interactor (com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor): only the members the app's merged classes call.
package com.smaato.sdk.richmedia.mraid.interactor;

public class MraidInteractor {
    /** The stand-in shows no MRAID content, so there is no visibility to check. */
    public void handleVisibilityParamsCheck() {
    }

    /** Values handed to this object through the app's merged classes, by member name. */
    public final java.util.Map<String, Object> values = new java.util.HashMap<>();

    public void handleUrlOpen(Object a0) {
        values.put("handleUrlOpen", a0);
    }

    public void handleAddEventListener(Object a0) {
        values.put("handleAddEventListener", a0);
    }

    public void handleExpand(Object a0) {
        values.put("handleExpand", a0);
    }

    public void handlePlayVideo(Object a0) {
        values.put("handlePlayVideo", a0);
    }

    // r2smaato:begin Callback
    public static class Callback {
        public void processLoadCompleted() {
            // Internal step; the stand-in has nothing more to do.
        }

        public void processVisibilityParamsCheck() {
            // Internal step; the stand-in has nothing more to do.
        }
    }

    // r2smaato:end Callback

    public static void invokeCallback(Object a0) {
    }

    public static void dispatchToCallback(Object a0, Object a1) {
    }

    public static void reportToCallback(Object a0, Object a1) {
    }

    public static void dispatchRectToCallback(Object a0, Object a1) {
    }

    public static void OooOooo(Object a0, Object a1) {
    }

    public static void OooO0OO(Object a0, Object a1) {
    }

    public static void OooOOOo(Object a0, Object a1) {
    }

    public static void OooOOOO(Object a0) {
    }

    public static void OooO0O0(Object a0, Object a1) {
    }

    public static void OooO0o0(Object a0, Object a1) {
    }

    public static void OooO00o(Object a0, Object a1) {
    }

    public static void OooOoo(Object a0, Object a1) {
    }

    public static void OooO0oO(Object a0, Object a1) {
    }

    public static void OooOooO(Object a0, Object a1) {
    }

    // r2appez:begin OooOO0O
    /** Internal SDK step; the stand-in keeps no state for it. */
    public static void OooOO0O(MraidInteractor.Callback a0) {
    }
    // r2appez:end OooOO0O
}
