package app.strings;

import app.codec.LongKeyDecoder;

public final class StringLookup {
    public static final String[] cache = new String[1];
    static {
        cache[0] = "";
    }

    // Resolves the string for the given key against this class's table.
    public static String lookup(long key) {
        return LongKeyDecoder.decode(key, cache);
    }

    public static String decode(long key) {
        return LongKeyDecoder.decode(key, cache);
    }

    public static String get(long key) {
        return LongKeyDecoder.decode(key, cache);
    }
}
