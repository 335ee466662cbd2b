/*
 * Provider that builds a new LockManager on each get call. The two clock providers and the player
 * listener provider are fixed singletons. The state store and tag providers come from the caller.
 * Each get resolves the clocks, listener and state store at that moment.
 */
package app.provider;

import inject.Provider;

import app.ads.clock.ElapsedClockFactory;
import app.ads.clock.TimeSource;
import app.ads.clock.WallClockFactory;

public final class SdkSettings implements Provider {
    public final Provider<TimeSource> wallClockProvider;
    public final Provider<TimeSource> elapsedClockProvider;
    public final Provider<PlayerEventListener> playerListenerProvider;
    public final Provider<StateStore> stateProvider;
    public final Provider<String> tagProvider;

    public SdkSettings(
            Provider<StateStore> stateProvider,
            Provider<String> tagProvider) {
        this.wallClockProvider = WallClockFactory.Holder.INSTANCE;
        this.elapsedClockProvider = ElapsedClockFactory.Holder.INSTANCE;
        this.playerListenerProvider = VideoPlayer2.PlayerListener.INSTANCE;
        this.stateProvider = stateProvider;
        this.tagProvider = tagProvider;
    }

    @Override
    public final Object get() {
        // The tag provider is passed as it is rather than its value, so the tag is not resolved
        // here.
        return
                new LockManager(
                        wallClockProvider.get(),
                        elapsedClockProvider.get(),
                        playerListenerProvider.get(),
                        stateProvider.get(),
                        tagProvider);
    }
}
