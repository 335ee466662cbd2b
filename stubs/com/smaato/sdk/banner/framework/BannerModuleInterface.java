// Stand-in for Smaato's banner module (com.smaato.sdk.banner.framework.BannerModuleInterface): only the members the app's merged classes call.
package com.smaato.sdk.banner.framework;

public class BannerModuleInterface {
    /** Internal check: does the presenter module serve the given banner format. */
    public static boolean OooO0o(com.smaato.sdk.core.ad.AdFormat format, com.smaato.sdk.core.framework.AdPresenterModuleInterface module) {
        return module != null && format != null && format != com.smaato.sdk.core.ad.AdFormat.NATIVE;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooO00o(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooO0OO(Object a0) {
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
    public static Object OooOO0(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooOO0O(Object a0) {
        return null;
    }

    /** Internal SDK step; the stand-in keeps no state for it. */
    public static void OooOOO(Object a0) {
    }
}
