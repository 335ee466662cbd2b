// Stand-in for InMobi's internal type com.inmobi.media.i8 (obfuscated in the SDK): used by the
// app's merged classes only as a type.
package com.inmobi.media;

public class i8 {
}
