// Stand-in for InMobi's audio ad view (com.inmobi.ads.InMobiAudio): only the internal static
// step the app's merged classes call.
package com.inmobi.ads;

public class InMobiAudio {
    /** Internal step of the SDK; the stand-in plays no audio ads. */
    public static void a(InMobiAudio audio) {
    }
}
