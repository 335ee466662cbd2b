package app.codec;

import app.codec.LongKeyDecoder;

public final class TextTable {
    public static final String[] table = new String[2];

    static {
        table[0] = "";
        table[1] = "";
    }


    /**
     * Resolves a long key to text using this table.
     * @param longkey key to resolve
     * @return the resolved text
     */
    public static String toText(long longkey) {
        return LongKeyDecoder.decode(longkey, TextTable.table);
    }

    public static String decode(long longkey) {
        return LongKeyDecoder.decode(longkey, TextTable.table);
    }

    public static String get(long longkey) {
        return LongKeyDecoder.decode(longkey, TextTable.table);
    }

}
