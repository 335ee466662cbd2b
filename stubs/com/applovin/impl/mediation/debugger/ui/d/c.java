// Stand-in for AppLovin's internal debugger list item com.applovin.impl.mediation.debugger.ui.d.c
// (obfuscated): only passed along by the app's merged classes.
package com.applovin.impl.mediation.debugger.ui.d;

public class c {
}
