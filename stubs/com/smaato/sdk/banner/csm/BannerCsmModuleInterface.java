// Stand-in for a Smaato SDK internal (com.smaato.sdk.banner.csm.BannerCsmModuleInterface), written from the calls of the
// app's merged classes under com/smaato: only the members they use; setters keep their values.
package com.smaato.sdk.banner.csm;

public class BannerCsmModuleInterface {
    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object createAdLoaderPlugin(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object createAdPresenterBuilder(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object createCsmAdPresenter(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object createNetworkEventFactory(Object a0) {
        return null;
    }

    /** Internal SDK step; the stand-in keeps no state for it. */
    public static void registerInto(Object a0, Object a1) {
    }
}
