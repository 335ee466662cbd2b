// Stand-in for AppLovin's internal debugger screen helper com.applovin.impl.mediation.debugger.ui.a.d
// (obfuscated): the step that fills the waterfall list page. The stand-in debugger has no data,
// so the page stays as it is.
package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.impl.mediation.debugger.b.a.a_2;
import com.applovin.impl.sdk.o;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

public final class d {
    private d() {
    }

    public static void OooO0OO(a_2 adUnit, o sdk, MaxDebuggerAdUnitWaterfallsListActivity activity) {
    }

    /** Fills the ad-unit detail page; the stand-in debugger has no data, so it stays as it is. */
    public static void OooO00o(a_2 adUnit, o sdk, com.applovin.mediation.MaxDebuggerAdUnitDetailActivity activity) {
    }

    /** The item-click step of the waterfall list; the stand-in debugger has no pages to open. */
    public static void OooO0O0(d screen, java.util.List waterfalls, o sdk,
                               com.applovin.impl.mediation.debugger.ui.d.a_2 adapter,
                               com.applovin.impl.mediation.debugger.ui.d.c item) {
    }
}
