// Stand-in for the runtime type of Google's data-transport, as the app's obfuscated code names it
// (app.listeners.EventRuntime): no members are called.
package app.listeners;

public class EventRuntime {
}
