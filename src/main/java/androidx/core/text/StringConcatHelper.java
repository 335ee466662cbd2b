package androidx.core.text;

/**
 * String building helper: the text followed by the value's string form.
 */
public final class StringConcatHelper {
    private StringConcatHelper() {
    }

    public static String OooO00o(String text, Object value) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        builder.append(value);
        return builder.toString();
    }
}
