// Stand-in for IronSource's internal controller com.ironsource.sdk.controller.v (obfuscated in
// the SDK): only the fields the app's merged classes read.
package com.ironsource.sdk.controller;

import com.ironsource.u5;

public class v {
    public String OooO0oO = "IronSourceController";
    public u5 Oooo0oO;
}
