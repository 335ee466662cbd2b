// Stand-in for InMobi's internal type com.inmobi.media.c9 (obfuscated in the SDK): only the members the
// app's merged classes call.
package com.inmobi.media;

public class c9 {
}
