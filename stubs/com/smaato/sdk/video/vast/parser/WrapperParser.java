// Stand-in for Smaato's VAST wrapper parser (com.smaato.sdk.video.vast.parser.WrapperParser):
// only the internal step the app's merged classes call.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Wrapper;

import java.util.List;

public class WrapperParser {
    /** Records the parsed value on the builder and its errors in the list. */
    public static void OooO(Wrapper.Builder builder, List errors, ParseResult result) {
        ParseError.collectResult(builder, errors, result);
    }

    /** Adds the error to the parse-error list. */
    public static void onParseError(Object a0, Object a1) {
        com.smaato.sdk.video.vast.parser.ParseError.collect(a0, a1);
    }

    /** Adds the error to the parse-error list. */
    public static void onChildParseError(Object a0, Object a1) {
        com.smaato.sdk.video.vast.parser.ParseError.collect(a0, a1);
    }

    /** Records the parsed value on the builder and its errors in the list. */
    public static void OooO0OO(com.smaato.sdk.video.vast.model.Wrapper.Builder builder, java.util.List errors, ParseResult result) {
        ParseError.collectResult(builder, errors, result);
    }

    /** Records the parsed value on the builder and its errors in the list. */
    public static void OooO0O0(com.smaato.sdk.video.vast.model.Wrapper.Builder builder, java.util.List errors, ParseResult result) {
        ParseError.collectResult(builder, errors, result);
    }

    /** Adds the parsed value to the list and its errors to the error list. */
    public static void OooO0o0(java.util.List values, java.util.List errors, ParseResult result) {
        ParseError.collectResult(values, errors, result);
    }
}
