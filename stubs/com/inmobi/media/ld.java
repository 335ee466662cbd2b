// Stand-in for the SDK-internal type com.inmobi.media.ld (obfuscated in the SDK): only the members
// the app's merged classes call; the stand-in has no such internal work.
package com.inmobi.media;

import com.inmobi.unifiedId.InMobiUnifiedIdInterface;

import org.json.JSONObject;

public class ld {
    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void b(InMobiUnifiedIdInterface listener, JSONObject ids, Error error) {
    }
}
