// Stand-in for Smaato's view-model base (com.smaato.sdk.core.mvvm.ViewModelObject): only the
// internal step the app's merged classes call.
package com.smaato.sdk.core.mvvm;

public class ViewModelObject {
    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void OooO00o(ViewModelObject viewModel, Object value) {
    }
}
