// Stand-in for a Smaato SDK internal (com.smaato.sdk.core.rawresourceloader.DiRawResourceLoader), written from the calls of the
// app's merged classes under com/smaato: only the members they use; setters keep their values.
package com.smaato.sdk.core.rawresourceloader;

public class DiRawResourceLoader {
    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object provideRawResourceLoader(Object a0) {
        return null;
    }

    /** Internal registration step; the stand-in registers nothing. */
    public static void OooO0O0(com.smaato.sdk.core.di.DiRegistry registry) {
    }
}
