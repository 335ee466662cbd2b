// Stand-in for IronSource's internal type com.ironsource.c4 (obfuscated in the SDK): only passed
// along by the app's merged classes; no members are called.
package com.ironsource;

public class c4 {
}
