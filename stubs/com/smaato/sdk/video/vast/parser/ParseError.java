// Stand-in for a Smaato SDK internal (com.smaato.sdk.video.vast.parser.ParseError), written from the calls of the
// app's merged classes under com/smaato: only the members they use; setters keep their values.
package com.smaato.sdk.video.vast.parser;

public class ParseError {
    /** What went wrong while parsing. */
    public final Exception cause;

    public ParseError(Exception cause) {
        this.cause = cause;
    }

    /** Adds a ParseError for the exception to the list (both as the merged consumers pass them). */
    @SuppressWarnings("unchecked")
    public static void collect(Object list, Object error) {
        if (list instanceof java.util.List && error != null) {
            ((java.util.List<Object>) list).add(error instanceof ParseError ? error : new ParseError((Exception) error));
        }
    }

    /**
     * Adds a parse result's value to the target (a list or a VAST model builder) and its errors to
     * the error list.
     */
    @SuppressWarnings("unchecked")
    public static void collectResult(Object target, Object errors, Object result) {
        if (!(result instanceof ParseResult)) {
            return;
        }
        ParseResult<?> parsed = (ParseResult<?>) result;
        if (parsed.value != null && target instanceof java.util.List) {
            ((java.util.List<Object>) target).add(parsed.value);
        } else if (parsed.value != null && target instanceof com.smaato.sdk.video.vast.model.PartsModel.Builder) {
            ((com.smaato.sdk.video.vast.model.PartsModel.Builder<?>) target).add(parsed.value);
        }
        if (errors instanceof java.util.List) {
            ((java.util.List<Object>) errors).addAll(parsed.errors);
        }
    }
}
