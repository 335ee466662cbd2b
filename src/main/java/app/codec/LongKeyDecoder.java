package app.codec;

/**
 * Resolves hidden strings for the table classes (StringDecoder, TextTable, LongEncoder, ...). The
 * tables are not read: every key gives a stable token of its own ("s" and the key in hex), the same
 * key always the same token, so a value stored under a key is read back under it.
 */
public final class LongKeyDecoder {

    public static String decode(long key, String[] table) {
        return "s" + Long.toHexString(key);
    }

    /** The log line after a hidden-string lookup; lookups are not printed. */
    public static void log() {
    }

    /** The trace line after a hidden-string lookup; lookups are not printed. */
    public static void trace() {
    }
}
