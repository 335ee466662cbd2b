// Stand-in for Smaato's image ad view (com.smaato.sdk.image.ui.StaticImageAdContentView): only the members the app's merged classes call.
package com.smaato.sdk.image.ui;

public class StaticImageAdContentView {
    /** Internal click step: hands the click to the given listener. */
    public static void OooO0O0(StaticImageAdContentView contentView, android.view.View.OnClickListener listener, android.view.View view) {
        if (listener != null) {
            listener.onClick(view);
        }
    }

    public static void applyClickListener(Object a0, Object a1) {
    }
}
