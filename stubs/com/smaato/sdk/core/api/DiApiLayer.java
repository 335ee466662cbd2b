// Stand-in for a Smaato SDK internal (com.smaato.sdk.core.api.DiApiLayer), written from the calls of the
// app's merged classes under com/smaato: only the members they use; setters keep their values.
package com.smaato.sdk.core.api;

public class DiApiLayer {
    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object provideApiConnector(Object a0) {
        return null;
    }
}
