/*
 * Declares a no-argument hook, onComplete, for signalling that work has finished.
 */
package app.async2;

public interface Callback {
    void onComplete();
}
