// Stand-in for the coroutines library's disposable handle as the app's obfuscated code names it
// (app.coroutines.Disposable): a registration that can be undone.
package app.coroutines;

public interface Disposable {
    void dispose();
}
