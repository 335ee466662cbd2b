/*
 * Holds two mutable strings together as a plain pair.
 */
package app.model2;

public final class StringPair {
    public String first, second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
