// Stand-in for the default-settings module of the event store of Google's data-transport runtime,
// as the app's obfuscated code names it (app.provider.VideoPlayer2): its provider of the store
// settings.
package app.provider;

import inject.Provider;

public final class VideoPlayer2 {
    private VideoPlayer2() {
    }

    /** Gives the default store settings: batches of 200 events. */
    public enum PlayerListener implements Provider<PlayerEventListener> {
        INSTANCE;

        @Override
        public PlayerEventListener get() {
            return new PlayerEventListener(new LockManager.Config(200));
        }
    }
}
