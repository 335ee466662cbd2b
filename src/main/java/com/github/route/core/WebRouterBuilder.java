package com.github.route.core;

import com.github.route.core.driver.UriParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a WebRouter: the url parser, the host parser classes and the value converters.
 */
public class WebRouterBuilder {
    private UriParser parser;
    private final List<Class<? extends AbstractHostParser>> hostParsers = new ArrayList<>();
    private final List<ValueConverter> converters = new ArrayList<>();

    public WebRouterBuilder setParser(UriParser parser) {
        this.parser = parser;
        return this;
    }

    public WebRouterBuilder addHostParser(Class<? extends AbstractHostParser> hostParser) {
        hostParsers.add(hostParser);
        return this;
    }

    public WebRouterBuilder addValueConverter(ValueConverter converter) {
        converters.add(converter);
        return this;
    }

    /** Converters for String, the primitive numbers and boolean (and their boxes). */
    public WebRouterBuilder addGeneralValueConverters() {
        converters.add(new GeneralValueConverter());
        return this;
    }

    public WebRouter build() {
        return new WebRouter(parser != null ? parser : new UriParser(), hostParsers, converters);
    }

    /** String, int, long, float, double, boolean and their boxes; a missing or bad number is 0. */
    static final class GeneralValueConverter implements ValueConverter {
        @Override
        public boolean accepts(Class<?> type) {
            return type == String.class || type == CharSequence.class
                    || type == int.class || type == Integer.class
                    || type == long.class || type == Long.class
                    || type == float.class || type == Float.class
                    || type == double.class || type == Double.class
                    || type == boolean.class || type == Boolean.class;
        }

        @Override
        public Object convert(String text, Class<?> type) {
            if (type == String.class || type == CharSequence.class) {
                return text;
            }
            if (type == boolean.class || type == Boolean.class) {
                return "true".equalsIgnoreCase(text) || "1".equals(text);
            }
            String value = text == null ? "" : text.trim();
            try {
                if (type == int.class || type == Integer.class) {
                    return Integer.parseInt(value);
                }
                if (type == long.class || type == Long.class) {
                    return Long.parseLong(value);
                }
                if (type == float.class || type == Float.class) {
                    return Float.parseFloat(value);
                }
                return Double.parseDouble(value);
            } catch (NumberFormatException e) {
                if (type == int.class || type == Integer.class) {
                    return 0;
                }
                if (type == long.class || type == Long.class) {
                    return 0L;
                }
                if (type == float.class || type == Float.class) {
                    return 0f;
                }
                return 0d;
            }
        }
    }
}
