// Stand-in for the deferred dependency type (Firebase components' Deferred) as the app's obfuscated
// library code names it (inject.Deferred): hands the provider to a handler once it is available.
package inject;

public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }

    void whenAvailable(DeferredHandler<T> handler);
}
