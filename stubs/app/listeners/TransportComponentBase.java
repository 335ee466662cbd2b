// Stand-in for Google data-transport's generated component base, as the app's obfuscated code
// names it (app.listeners.TransportComponentBase): no members are called.
package app.listeners;

public abstract class TransportComponentBase {
}
