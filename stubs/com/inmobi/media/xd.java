// Stand-in for InMobi's internal type com.inmobi.media.xd (obfuscated in the SDK): only the members
// the app's merged classes call.
package com.inmobi.media;

import com.inmobi.commons.core.configs.AdConfig;

public class xd {
    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void b(e unit, AdConfig config, yd listener, e5 logger) {
    }
}
