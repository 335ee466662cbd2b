// Stand-in for Smaato's VAST verification parser (com.smaato.sdk.video.vast.parser.VerificationParser):
// only the internal step the app's merged classes call.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class VerificationParser {
    /** Adds the parsed value to the list and its errors to the error list. */
    public static void OooO00o(List values, List errors, ParseResult result) {
        ParseError.collectResult(values, errors, result);
    }

    /** Adds the error to the parse-error list. */
    public static void onParseError(Object a0, Object a1) {
        com.smaato.sdk.video.vast.parser.ParseError.collect(a0, a1);
    }
}
