// Stand-in for Smaato's VAST companion parser (com.smaato.sdk.video.vast.parser.CompanionParser):
// only the internal step the app's merged classes call.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Companion;

import java.util.List;

public class CompanionParser {
    /** Records the parsed value on the builder and its errors in the list. */
    public static void OooO0o0(Companion.Builder builder, List errors, ParseResult result) {
        ParseError.collectResult(builder, errors, result);
    }

    /** Adds the error to the parse-error list. */
    public static void onElementParseError(Object a0, Object a1) {
        com.smaato.sdk.video.vast.parser.ParseError.collect(a0, a1);
    }

    /** Adds the error to the parse-error list. */
    public static void onParseError(Object a0, Object a1) {
        com.smaato.sdk.video.vast.parser.ParseError.collect(a0, a1);
    }

    /** Records the parsed value on the builder and its errors in the list. */
    public static void OooO0OO(com.smaato.sdk.video.vast.model.Companion.Builder builder, java.util.List errors, ParseResult result) {
        ParseError.collectResult(builder, errors, result);
    }

    /** Adds the parsed value to the list and its errors to the error list. */
    public static void OooOO0(java.util.List values, java.util.List errors, ParseResult result) {
        ParseError.collectResult(values, errors, result);
    }
}
