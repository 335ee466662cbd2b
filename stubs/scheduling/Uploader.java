// Stand-in for the schema/upload helper of Google's data-transport runtime, as the app's obfuscated
// code names it (scheduling.Uploader): its database holder, store and clock.
package scheduling;

import app.provider.LockManager;
import di.EventDatabase;
import inject.Provider;

public final class Uploader {
    public final EventDatabase database;
    public final Provider<LockManager> store;
    public final Clock clock;

    public Uploader(EventDatabase database, Provider<LockManager> store, Clock clock) {
        this.database = database;
        this.store = store;
        this.clock = clock;
    }
}
