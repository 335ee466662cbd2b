// Stand-in for the settings of the event store of Google's data-transport runtime, as the app's
// obfuscated code names them (app.provider.PlayerEventListener): the store limits that
// SdkSettings hands to LockManager.
package app.provider;

public class PlayerEventListener {
    public final LockManager.Config config;

    public PlayerEventListener(LockManager.Config config) {
        this.config = config;
    }
}
