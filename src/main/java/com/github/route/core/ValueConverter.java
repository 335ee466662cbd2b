package com.github.route.core;

/**
 * Turns the text of a query parameter into the value of a command method parameter.
 */
public interface ValueConverter {
    /** True when this converter produces values of type. */
    boolean accepts(Class<?> type);

    /** The value for text (text may be null when the parameter is missing). */
    Object convert(String text, Class<?> type);
}
