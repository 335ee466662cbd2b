// Stand-in for IronSource's internal type com.ironsource.ld (obfuscated in the SDK): only the
// flag the app's merged classes set.
package com.ironsource;

public class ld {
    public boolean OooO0o;
}
