// Stand-in for a Smaato SDK internal (com.smaato.sdk.core.datacollector.DiDataCollectorLayer), written from the calls of the
// app's merged classes: only the members they use.
package com.smaato.sdk.core.datacollector;

public class DiDataCollectorLayer {

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooOO0O(Object a0) {
        return null;
    }
}
