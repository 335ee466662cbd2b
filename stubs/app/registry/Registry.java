// Stand-in for a Firebase installations internal type as the app's obfuscated code names it
// (app.registry.Registry): only named by the app's merged classes; no members are called.
package app.registry;

public interface Registry {
}
