// Stand-in for Smaato's native view model (com.smaato.sdk.nativead.viewmodel.NativeAdViewModel): only the members the app's merged classes call.
package com.smaato.sdk.nativead.viewmodel;

public class NativeAdViewModel {
    /** Internal step; the stand-in view model holds no state. */
    public static void OooO0O0(NativeAdViewModel viewModel) {
    }

    public static void OooO0OO(Object a0, Object a1) {
    }

    public static void OooO00o(Object a0, Object a1) {
    }

    /** Opens the ad's privacy page; the stand-in view model has no page to open. */
    public void launchPrivacyUrl() {
    }
}
