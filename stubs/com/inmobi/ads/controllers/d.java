// Stand-in for InMobi's internal ad unit controller com.inmobi.ads.controllers.d (obfuscated in
// the SDK): only the member the app's TaskRunner calls.
package com.inmobi.ads.controllers;

import com.inmobi.ads.AdMetaInfo;

public class d {
    /** The ad meta info last handed to this controller. */
    public AdMetaInfo adMetaInfo;

    /** Internal step of the SDK that hands a loaded ad's meta info to the controller. */
    public static void OooOOO(d controller, AdMetaInfo info) {
        controller.adMetaInfo = info;
    }
}
