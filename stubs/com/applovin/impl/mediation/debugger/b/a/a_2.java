// Stand-in for AppLovin's internal debugger ad-unit model com.applovin.impl.mediation.debugger.b.a.a
// (obfuscated): only used as a parameter by the app's merged classes.
package com.applovin.impl.mediation.debugger.b.a;

public class a_2 {
}
