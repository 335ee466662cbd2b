package app.codec;

import app.codec.LongKeyDecoder;

// Resolves a string for a long key against this class's table.
public final class StringDecoder {
    public static final String[] table = new String[1];

    static {
        table[0] = "";
    }

    public static String decode(long key) {
        return LongKeyDecoder.decode(key, table);
    }

    public static String decodeString(long key) {
        return LongKeyDecoder.decode(key, table);
    }
}
