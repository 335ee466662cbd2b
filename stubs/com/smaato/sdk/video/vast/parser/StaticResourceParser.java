// Stand-in for Smaato's VAST static-resource parser (com.smaato.sdk.video.vast.parser.
// StaticResourceParser): only the step the app's merged classes call, which reads a resource's
// creative type; the stand-in keeps the type text as given, trimmed.
package com.smaato.sdk.video.vast.parser;

public class StaticResourceParser {
    public static Object OooO00o(String creativeType) {
        return creativeType == null ? null : creativeType.trim();
    }
}
