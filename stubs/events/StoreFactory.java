// Stand-in for a factory of Google's data-transport runtime, as the app's obfuscated code names it
// (events.StoreFactory): provides the event store.
package events;

import di.EventDatabase;
import inject.Provider;

public final class StoreFactory implements Provider<EventStore> {
    private final EventStore store;

    public StoreFactory(EventDatabase database, EventStore store) {
        this.store = store;
    }

    @Override
    public EventStore get() {
        return store;
    }
}
