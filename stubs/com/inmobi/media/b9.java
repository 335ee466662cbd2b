// Stand-in for InMobi's internal type com.inmobi.media.b9 (obfuscated in the SDK): only the members the
// app's merged classes call.
package com.inmobi.media;

public class b9 {
}
