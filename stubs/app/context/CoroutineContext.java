// Stand-in for the coroutines library's context as the app's obfuscated code names it
// (app.context.CoroutineContext): elements looked up by key.
package app.context;

public interface CoroutineContext {
    interface Key<E> {
    }

    /** The element stored under the key, or null. */
    <E> E get(Key<E> key);
}
