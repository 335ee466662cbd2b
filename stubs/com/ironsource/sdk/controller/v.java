// Stand-in for IronSource's internal controller com.ironsource.sdk.controller.v (obfuscated in
// the SDK): only the members the app's merged classes use.
package com.ironsource.sdk.controller;

import com.ironsource.u5;

public class v {
    public String OooO0oO = "IronSourceController";
    public u5 Oooo0oO;
    public m OoooOOO = new m();

    /** The name of the callback that receives the controller's messages. */
    public String r() {
        return "onControllerMessage";
    }
}
