package app.text;

/**
 * Shared string-building helper.
 */
public final class Strings {
    private Strings() {
    }

    /** A builder that already holds first followed by second, ready for more appends. */
    public static StringBuilder builderOf(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }
}
