/*
 * Wraps one mutable string in a public field set by the constructor.
 */
package app.model;

public final class TextValue {
    public String text;

    public TextValue(String t) {
        text = t;
    }
}
