// Stand-in for Smaato's VAST inline parser (com.smaato.sdk.video.vast.parser.InLineParser): only
// the internal steps the app's merged classes call.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.InLine;

import java.util.List;

public class InLineParser {
    /** Records the parsed value on the builder and its errors in the list. */
    public static void OooO0o(InLine.Builder builder, List errors, ParseResult result) {
        ParseError.collectResult(builder, errors, result);
    }

    /** Adds the parsed value to the list and its errors to the error list. */
    public static void OooO0O0(List values, List errors, ParseResult result) {
        ParseError.collectResult(values, errors, result);
    }

    /** Adds the error to the parse-error list. */
    public static void onBeaconParseError(Object a0, Object a1) {
        com.smaato.sdk.video.vast.parser.ParseError.collect(a0, a1);
    }

    /** Adds the error to the parse-error list. */
    public static void onParseError(Object a0, Object a1) {
        com.smaato.sdk.video.vast.parser.ParseError.collect(a0, a1);
    }

    /** Adds the error to the parse-error list. */
    public static void onChildParseError(Object a0, Object a1) {
        com.smaato.sdk.video.vast.parser.ParseError.collect(a0, a1);
    }

    /** Adds the parsed value to the first target and its errors to the second. */
    public static void onParseResult(Object a0, Object a1, Object a2) {
        com.smaato.sdk.video.vast.parser.ParseError.collectResult(a0, a1, a2);
    }

    /** Records the parsed value on the builder and its errors in the list. */
    public static void OooO(com.smaato.sdk.video.vast.model.InLine.Builder builder, java.util.List errors, ParseResult result) {
        ParseError.collectResult(builder, errors, result);
    }

    /** Records the parsed value on the builder and its errors in the list. */
    public static void OooOO0o(com.smaato.sdk.video.vast.model.InLine.Builder builder, java.util.List errors, ParseResult result) {
        ParseError.collectResult(builder, errors, result);
    }
}
