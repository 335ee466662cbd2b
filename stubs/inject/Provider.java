// Stand-in for the injection provider type (javax.inject / Dagger Provider) as the app's
// obfuscated library code names it (inject.Provider).
package inject;

public interface Provider<T> {
    T get();
}
