// Stand-in for a factory of Google's data-transport runtime, as the app's obfuscated code names it
// (app.provider.EventStoreFactory): provides the store limits.
package app.provider;

import di.EventDatabase;
import inject.Provider;

public final class EventStoreFactory implements Provider<LockManager.Config> {
    public EventStoreFactory(EventDatabase database) {
    }

    /** At most 200 events per upload batch. */
    @Override
    public LockManager.Config get() {
        return new LockManager.Config(200);
    }
}
