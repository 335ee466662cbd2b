package app.codec;

// Resolves a string for a long key; the same table and lookup as LongEncoder.
public final class OooO0O0_2 {
    private OooO0O0_2() {
    }

    public static String OooO00o(long key) {
        return LongEncoder.encode(key);
    }
}
