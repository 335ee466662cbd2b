package androidx.activity;

/**
 * String building helper: starts a builder holding the given text, for the caller to append to.
 */
public final class StringBuilderFactory {
    private StringBuilderFactory() {
    }

    public static StringBuilder OooO0O0(String start) {
        StringBuilder builder = new StringBuilder();
        builder.append(start);
        return builder;
    }
}
