// Part of the Smaato VAST parser stand-ins: the shared "collect a parse result" step.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

final class ParserSteps {
    private ParserSteps() {
    }

    @SuppressWarnings("unchecked")
    static void collect(List values, List errors, ParseResult result) {
        if (result == null) {
            return;
        }
        if (result.value != null && values != null) {
            values.add(result.value);
        }
        if (errors != null) {
            errors.addAll(result.errors);
        }
    }
}
