// Stand-in for IronSource's internal controller view com.ironsource.sdk.controller.h (obfuscated
// in the SDK): a frame that knows the container it is shown in.
package com.ironsource.sdk.controller;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class h extends FrameLayout {
    /** The container the view is added to and removed from; null while it has none. */
    public ViewGroup container;

    public h(Context context) {
        super(context);
    }

    /** The container of the given view, or null. */
    public static ViewGroup OooO00o(h view) {
        return view.container;
    }
}
