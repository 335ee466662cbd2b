package app.codec;

// Resolves a string for a long key against this class's table.
public final class TextDecoder {
    public static final String[] table = new String[1];

    static {
        table[0] = "";
    }

    public static String decode(long key) {
        return LongKeyDecoder.decode(key, table);
    }
}
