// Stand-in for a Smaato SDK internal (com.smaato.sdk.video.vast.parser.LinearParser), written from the calls of the
// app's merged classes under com/smaato: only the members they use; setters keep their values.
package com.smaato.sdk.video.vast.parser;

public class LinearParser {
    /** Adds the error to the parse-error list. */
    public static void onParseError(Object a0, Object a1) {
        com.smaato.sdk.video.vast.parser.ParseError.collect(a0, a1);
    }

    /** Adds the parsed value to the first target and its errors to the second. */
    public static void onParseResult(Object a0, Object a1, Object a2) {
        com.smaato.sdk.video.vast.parser.ParseError.collectResult(a0, a1, a2);
    }
}
