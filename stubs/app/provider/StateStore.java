// Stand-in for the database holder of the event store of Google's data-transport runtime, as the
// app's obfuscated code names it (app.provider.StateStore). The stand-in store keeps its events in
// memory, so this holds nothing.
package app.provider;

public class StateStore {
}
