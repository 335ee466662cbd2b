// Stand-in for a Smaato SDK internal (com.smaato.sdk.video.vast.parser.AdParser), written from the calls of the
// app's merged classes under com/smaato: only the members they use; setters keep their values.
package com.smaato.sdk.video.vast.parser;

public class AdParser {
    /** Internal SDK step; the stand-in keeps no state for it. */
    public static void OooO0O0(Object a0) {
    }

    /** Collects the part's parse errors in the list; the builder keeps only its setter values. */
    public static void OooO0Oo(com.smaato.sdk.video.vast.model.Ad.Builder builder, java.util.List errors, ParseResult result) {
        ParseError.collectResult(null, errors, result);
    }
}
