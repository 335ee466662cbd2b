// Stand-in for AppLovin's internal debugger screen com.applovin.impl.mediation.debugger.ui.a.c
// (obfuscated): the item-click step of its list. The stand-in debugger has no pages to open, so a
// tap changes nothing.
package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.impl.mediation.debugger.b.a.a_2;
import com.applovin.impl.sdk.o;

public final class c {
    private c() {
    }

    public static void OooO00o(c screen, o sdk, a_2 adUnit,
                               com.applovin.impl.mediation.debugger.ui.d.a_2 adapter,
                               com.applovin.impl.mediation.debugger.ui.d.c item) {
    }

    /** Fills the waterfall keywords page; the stand-in debugger has no data, so it stays as it is. */
    public static void OooO0O0(a_2 adUnit, com.applovin.impl.mediation.debugger.ui.d.a_2 adapter, o sdk,
                               com.applovin.mediation.MaxDebuggerWaterfallKeywordsActivity activity) {
    }
}
