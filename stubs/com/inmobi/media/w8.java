// Stand-in for the SDK-internal type com.inmobi.media.w8 (obfuscated in the SDK): only named by
// the app's merged classes; no members are called.
package com.inmobi.media;

public class w8 {
}
