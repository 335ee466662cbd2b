package androidx.concurrent.futures;

/**
 * String building helper: appends the two parts to the builder and returns the whole text.
 */
public final class OooO00o_2 {
    private OooO00o_2() {
    }

    public static String OooO00o(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
