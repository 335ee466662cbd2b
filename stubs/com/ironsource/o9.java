// Stand-in for IronSource's internal ad unit type com.ironsource.o9 (obfuscated in the SDK): only
// passed along by the app's merged classes; no members are called.
package com.ironsource;

public class o9 {
}
