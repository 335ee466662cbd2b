package app.codec;

import app.codec.LongKeyDecoder;

public final class StringResolver {
    public static final String[] cache = new String[1];

    static {
        cache[0] = "";
    }

    // Looks up the string for the given key in this class's table.
    public static String resolve(long key) {
        return LongKeyDecoder.decode(key, cache);
    }
}
