/*
 * Pairs an int code with a long timestamp in public fields.
 */
package app.model;

public final class IntLongPair {
    public int code;
    public long timestamp;

    public IntLongPair(int c, long t) {
        code = c;
        timestamp = t;
    }
}
