// Stand-in for IronSource's internal global controller com.ironsource.sdk.controller.e
// (obfuscated in the SDK): only the members the app's merged classes use.
package com.ironsource.sdk.controller;

import com.ironsource.sdk.utils.Logger;

public class e {
    /** Log tag of the controller. */
    public String OooO00o = "GlobalController";
    /** The last failure reported, or null. */
    public String lastFailure;

    /** Records a controller failure (a download timeout, an init error) and logs it. */
    public void OooO0Oo(String reason) {
        lastFailure = reason;
        Logger.e(OooO00o, reason);
    }

    /** The controller page made by OooO00o, or null before. */
    public v OooO0o;

    /** Makes the controller page for the given settings (the stand-in page shows nothing). */
    public static v OooO00o(e controller, android.content.Context context, com.ironsource.v2 settings,
            com.ironsource.wd config, com.ironsource.u3 listener, int mode, com.ironsource.c4 storage,
            String appKey, String userId, String token) {
        return new v();
    }
}
