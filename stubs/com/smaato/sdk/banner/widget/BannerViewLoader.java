// Stand-in for Smaato's banner loader (com.smaato.sdk.banner.widget.BannerViewLoader): only the members the app's merged classes call.
package com.smaato.sdk.banner.widget;

public class BannerViewLoader {
    /** Internal supplier step used by the app's merged classes; the stand-in loader holds no view. */
    public static Object OooOO0o(BannerViewLoader loader) {
        return null;
    }

    /** Internal mapping step used by the app's merged classes; hands the pair's first value on. */
    public static Object OooO0o0(BannerViewLoader loader, com.smaato.sdk.core.util.Pair pair) {
        return pair == null ? null : pair.first();
    }

    /** Internal reload step; the stand-in has nothing to reload. */
    public static void OooO00o(BannerViewLoader loader) {
    }

    /** Internal step: the presenter for a finished load; the stand-in loader shows nothing itself. */
    public static void OooOOO(BannerViewLoader loader, com.smaato.sdk.core.ad.AdPresenter presenter) {
    }

    /** Internal step: starts a load for the request; the stand-in loader has no view to fill. */
    public static void OooO0Oo(BannerViewLoader loader, com.smaato.sdk.core.ad.AdRequest request) {
    }

    /** Internal supplier step: the loader's pending ad request; the stand-in loader has none. */
    public static Object OooO0oO(BannerViewLoader loader) {
        return null;
    }

    // Internal steps of the merged consumers (loader or presenter, view or presenter); the
    // stand-in loader keeps no presenter, so they add nothing.
    public static void Oooo000(Object a0, Object a1, Object a2) {
    }

    public static void Oooo00O(Object a0) {
    }

    public static void OooOOo0(Object a0, Object a1) {
    }

    public static void OooOOOO(Object a0, Object a1) {
    }

    /** Internal step: a load finished with the presenter; the stand-in loader shows nothing itself. */
    public static void OooO0o(BannerViewLoader loader, com.smaato.sdk.core.ad.AdPresenter presenter) {
    }

    /** Frees the loader; the stand-in loader holds nothing to free. */
    public void destroy() {
    }

    public static void OooOoO(Object a0, Object a1) {
    }

    public static void OooOo0o(Object a0, Object a1) {
    }

    // r2smaato:begin BannerAdPresenterListenerImpl
    public static class BannerAdPresenterListenerImpl {
        /** Internal SDK step; the stand-in keeps no state for it. */
        public static void OooO00o(Object a0) {
        }
    }

    // r2smaato:end BannerAdPresenterListenerImpl

    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void OooOo0(BannerViewLoader loader) {
    }

    /** Internal mapping step: the stand-in passes the failure on as it is. */
    public static Object OooOoOO(Throwable error) {
        return error;
    }

    /** Internal step: hands the loaded view to the loader; the stand-in loader keeps no views. */
    public static void OooOo0O(BannerViewLoader loader, BannerView view) {
    }
}
