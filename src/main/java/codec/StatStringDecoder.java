package codec;

import app.codec.LongKeyDecoder;

// Resolves a string of the statistics code for a long key against this class's table.
public final class StatStringDecoder {
    public static final String[] table = new String[1];

    static {
        table[0] = "";
    }

    public static String decode(long key) {
        return LongKeyDecoder.decode(key, table);
    }
}
