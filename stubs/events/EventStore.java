// Stand-in for the event store of Google's data-transport runtime, as the app's obfuscated code
// names it (events.EventStore): built on the database holder.
package events;

import di.EventDatabase;

public final class EventStore {
    public final EventDatabase database;

    public EventStore(EventDatabase database) {
        this.database = database;
    }
}
