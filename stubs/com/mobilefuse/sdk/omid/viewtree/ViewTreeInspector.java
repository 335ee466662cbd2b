// Stand-in for MobileFuse's view-tree inspector (com.mobilefuse.sdk.omid.viewtree.ViewTreeInspector).
// Only the listener type and the internal static step OooO00o are used by the app's merged
// classes; the stand-in inspects nothing.
package com.mobilefuse.sdk.omid.viewtree;

import java.util.List;

public class ViewTreeInspector {
    public interface ObstructionsChangeListener {
        void onChanged(List list);
    }

    public static void OooO00o(ViewTreeInspector inspector) {
    }
}
