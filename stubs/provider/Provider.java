// Stand-in for Firebase components' provider type as the app's obfuscated code names it
// (provider.Provider).
package provider;

public interface Provider<T> {
    T get();
}
