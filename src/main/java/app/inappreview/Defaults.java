/*
 * Holds one int constant, defaultValue, set to 0 in a static initializer.
 */
package app.inappreview;

public final class Defaults {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        Defaults.class.getClassLoader();
    }
}
