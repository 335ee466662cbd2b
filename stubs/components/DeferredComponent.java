// Stand-in for a component type reached through a Deferred (Firebase components), as the app's
// obfuscated library code names it (components.DeferredComponent); no members are called.
package components;

public interface DeferredComponent {
}
