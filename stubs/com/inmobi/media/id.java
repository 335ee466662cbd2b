// Stand-in for InMobi's internal type com.inmobi.media.id (obfuscated in the SDK): used by the
// app's merged classes only as a type.
package com.inmobi.media;

public class id {
}
