// Stand-in for a Smaato SDK internal (com.smaato.sdk.video.vast.parser.IconParser), written from the calls of the
// app's merged classes under com/smaato: only the members they use; setters keep their values.
package com.smaato.sdk.video.vast.parser;

public class IconParser {
    /** Adds the error to the parse-error list. */
    public static void onParseError(Object a0, Object a1) {
        com.smaato.sdk.video.vast.parser.ParseError.collect(a0, a1);
    }

    /** Adds the parsed value to the list and its errors to the error list. */
    public static void OooO0OO(java.util.List values, java.util.List errors, ParseResult result) {
        ParseError.collectResult(values, errors, result);
    }
}
