// Stand-in for a Smaato SDK internal (com.smaato.sdk.video.vast.parser.CreativeParser), written from the calls of the
// app's merged classes under com/smaato: only the members they use; setters keep their values.
package com.smaato.sdk.video.vast.parser;

public class CreativeParser {
    /** Adds the error to the parse-error list. */
    public static void onParseError(Object a0, Object a1) {
        com.smaato.sdk.video.vast.parser.ParseError.collect(a0, a1);
    }

    /** Adds the parsed value to the first target and its errors to the second. */
    public static void onParseResult(Object a0, Object a1, Object a2) {
        com.smaato.sdk.video.vast.parser.ParseError.collectResult(a0, a1, a2);
    }

    /** Collects the part's parse errors in the list; the builder keeps only its setter values. */
    public static void OooO0O0(com.smaato.sdk.video.vast.model.Creative.Builder builder, java.util.List errors, ParseResult result) {
        ParseError.collectResult(null, errors, result);
    }
}
