// Stand-in for the SDK-internal type com.smaato.sdk.core.util.fi.FunctionUtils (obfuscated in the SDK): only the members the
// app's merged classes call; the stand-in has no such internal work.
package com.smaato.sdk.core.util.fi;

public class FunctionUtils {
    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void OooO0OO() {
    }
}
