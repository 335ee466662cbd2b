/*
 * Immutable pair of an integer code and text; the constructor takes the code first.
 */
package app.pair;

public final class TagValue {
    public final String text;
    public final int code;

    public TagValue(int code, String text) {
        this.text = text;
        this.code = code;
    }
}
