// Stand-in for AppLovin's internal debugger list view com.applovin.impl.mediation.debugger.ui.d.d
// (obfuscated): its item-click listener type.
package com.applovin.impl.mediation.debugger.ui.d;

public class d {
    /** Told when a list item is tapped. */
    public interface a_2 {
        void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 adapter, c item);
    }
}
