// Stand-in for a Smaato SDK internal (com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer), written from the calls of the
// app's merged classes: only the members they use.
package com.smaato.sdk.core.violationreporter;

public class DiAdQualityViolationReporterLayer {

    // r2appez:begin OooO0O0
    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooO0O0(com.smaato.sdk.core.di.DiConstructor a0) {
        return null;
    }
    // r2appez:end OooO0O0
}
