// Stand-in for InMobi's internal type com.inmobi.media.de (obfuscated in the SDK): only the type the
// app's merged classes cast to.
package com.inmobi.media;

public class de {
}
