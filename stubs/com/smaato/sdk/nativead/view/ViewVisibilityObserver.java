// Stand-in for Smaato's visibility observer (com.smaato.sdk.nativead.view.ViewVisibilityObserver): only the members the app's merged classes call.
package com.smaato.sdk.nativead.view;

public class ViewVisibilityObserver {
    /** Internal visibility check step; the stand-in observes nothing. */
    public static void OooO0O0(ViewVisibilityObserver observer) {
    }
}
