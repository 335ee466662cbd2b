// Stand-in for Smaato's closable view (com.smaato.sdk.richmedia.widget.ClosableView): only the members the app's merged classes call.
package com.smaato.sdk.richmedia.widget;

public class ClosableView {
    /** Internal close-button click step: removes the view from its parent. */
    public static void OooO00o(ClosableView closableView, android.view.View view) {
        if (closableView != null && closableView.view != null
                && closableView.view.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) closableView.view.getParent()).removeView(closableView.view);
        }
    }

    android.view.View view;
}
