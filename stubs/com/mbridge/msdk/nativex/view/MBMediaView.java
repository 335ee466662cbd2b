// Stand-in for Mintegral's media view (com.mbridge.msdk.nativex.view.MBMediaView).
package com.mbridge.msdk.nativex.view;

import android.content.Context;
import android.util.AttributeSet;

public class MBMediaView extends BaseMBMediaView {
    public MBMediaView(Context context) {
        super(context);
    }

    public MBMediaView(Context context, AttributeSet attrs) {
        super(context);
    }
}
