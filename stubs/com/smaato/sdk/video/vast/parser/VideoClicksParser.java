// Stand-in for Smaato's VAST video-clicks parser (com.smaato.sdk.video.vast.parser.VideoClicksParser):
// only the internal step the app's merged classes call.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class VideoClicksParser {
    /** Adds the parsed value to the list and its errors to the error list. */
    public static void OooO00o(List values, List errors, ParseResult result) {
        ParseError.collectResult(values, errors, result);
    }

    /** Adds the parsed value to the first target and its errors to the second. */
    public static void onParseResult(Object a0, Object a1, Object a2) {
        com.smaato.sdk.video.vast.parser.ParseError.collectResult(a0, a1, a2);
    }
}
