// Stand-in for a Smaato SDK internal (com.smaato.sdk.core.rawresourceloader.DiRawResourceLoader), written from the calls of the app's merged
// classes under com/smaato: only the members they use; setters and calls keep their values.
package com.smaato.sdk.core.rawresourceloader;

public class DiRawResourceLoader {
    public static Object provideRawResourceLoader(Object a0) {
        return null;
    }
}
