// Stand-in for AppLovin's internal SDK core type com.applovin.impl.sdk.o (obfuscated): only used
// as a parameter by the app's merged classes.
package com.applovin.impl.sdk;

public class o {
}
