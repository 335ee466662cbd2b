// Stand-in for a Smaato SDK internal (com.smaato.sdk.core.rawresourceloader.DiRawResourceLoader), written from the calls of the
// app's merged classes under com/smaato: only the members they use; setters keep their values.
package com.smaato.sdk.core.rawresourceloader;

public class DiRawResourceLoader {
    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object provideRawResourceLoader(Object a0) {
        return null;
    }
}
