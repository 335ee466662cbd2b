// Stand-in for AppLovin's internal debugger list adapter com.applovin.impl.mediation.debugger.ui.d.a
// (obfuscated): only passed along by the app's merged classes.
package com.applovin.impl.mediation.debugger.ui.d;

public class a_2 {
}
