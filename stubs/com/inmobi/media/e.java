// Stand-in for InMobi's internal type com.inmobi.media.e (obfuscated in the SDK): only passed along
// by the app's merged classes.
package com.inmobi.media;

public class e {
}
