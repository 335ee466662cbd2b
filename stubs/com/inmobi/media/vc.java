// Stand-in for InMobi's internal type com.inmobi.media.vc (obfuscated in the SDK): only the members the
// app's merged classes call.
package com.inmobi.media;

public class vc {
}
