// Stand-in for Firebase components' registrar type as the app's obfuscated code names it
// (service.ComponentRegistrar): a source of components; no members are called.
package service;

public interface ComponentRegistrar {
}
