package androidx.concurrent.futures;

/**
 * String building helper: appends the two parts to the builder and returns the whole text.
 */
public final class StringAppender {
    private StringAppender() {
    }

    public static String OooO00o(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
