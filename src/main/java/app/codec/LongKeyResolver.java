package app.codec;

// Resolves a string for a long key; the same table and lookup as LongEncoder.
public final class LongKeyResolver {
    private LongKeyResolver() {
    }

    public static String OooO00o(long key) {
        return LongEncoder.encode(key);
    }
}
