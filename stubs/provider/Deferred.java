// Stand-in for Firebase components' deferred dependency as the app's obfuscated code names it
// (provider.Deferred): hands the provider to a handler once it is available.
package provider;

public interface Deferred<T> {
    interface Handler<T> {
        void handle(Provider<T> provider);
    }

    void whenAvailable(Handler<T> handler);
}
