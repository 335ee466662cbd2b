/*
 * Callback with a single no-argument method, onComplete, which passes no result.
 */
package app.inappreview;

public interface Callback {
    void onComplete();
}
