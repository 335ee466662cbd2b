// Stand-in for InMobi's internal type com.inmobi.media.h9 (obfuscated in the SDK): used by the
// app's merged classes only as a type.
package com.inmobi.media;

public class h9 {
}
