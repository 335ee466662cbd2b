// Stand-in for Smaato's VAST extension parser (com.smaato.sdk.video.vast.parser.ExtensionParser):
// only the internal step the app's merged classes call.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Extension;

import java.util.List;

public class ExtensionParser {
    /** Records the parsed value on the builder and its errors in the list. */
    public static void OooO0OO(Extension.Builder builder, List errors, ParseResult result) {
        ParseError.collectResult(builder, errors, result);
    }

    public static void OooO00o(Object a0, Object a1, Object a2, Object a3) {
    }

    /** Adds the error to the parse-error list. */
    public static void onParseError(Object a0, Object a1) {
        com.smaato.sdk.video.vast.parser.ParseError.collect(a0, a1);
    }
}
