package androidx.datastore.preferences.protobuf;

/**
 * String building helper: starts a builder with the four parts and the fifth, and returns the
 * builder so the caller can append more.
 */
public final class FivePartStringBuilder {
    private FivePartStringBuilder() {
    }

    public static StringBuilder OooO00o(String first, int second, String third, int fourth, String fifth) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }
}
