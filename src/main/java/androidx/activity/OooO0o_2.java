package androidx.activity;

/**
 * String building helper: starts a builder holding the given text, for the caller to append to.
 */
public final class OooO0o_2 {
    private OooO0o_2() {
    }

    public static StringBuilder OooO0O0(String start) {
        StringBuilder builder = new StringBuilder();
        builder.append(start);
        return builder;
    }
}
