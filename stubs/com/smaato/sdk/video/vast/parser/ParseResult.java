// Stand-in for Smaato's VAST parse result (com.smaato.sdk.video.vast.parser.ParseResult): a
// value plus the errors met while parsing it.
package com.smaato.sdk.video.vast.parser;

import java.util.ArrayList;
import java.util.List;

public class ParseResult<T> {
    public final T value;
    public final List<Object> errors;

    public ParseResult(T value, List<Object> errors) {
        this.value = value;
        this.errors = errors == null ? new ArrayList<>() : errors;
    }
}
