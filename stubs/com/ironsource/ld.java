// Stand-in for IronSource's internal type com.ironsource.ld (obfuscated in the SDK): only the
// flag the app's merged classes set.
package com.ironsource;

public class ld {
    public boolean OooO0o;

    /** The web view the SDK runs its scripts in; the stand-in never creates one. */
    public android.webkit.WebView OooO0OO;
}
