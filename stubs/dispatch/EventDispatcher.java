// Stand-in for a factory of Google's data-transport runtime, as the app's obfuscated code names it
// (dispatch.EventDispatcher): provides the uploader.
package dispatch;

import java.util.concurrent.Executor;

import app.provider.LockManager;
import di.EventDatabase;
import inject.Provider;
import reporting.EventReporter;
import scheduling.Uploader;

public final class EventDispatcher implements Provider<EventReporter> {
    public EventDispatcher(EventDatabase database, Provider backends, Provider<LockManager> store,
                           Uploader uploader, Provider<Executor> executor, Provider<LockManager> guard,
                           Provider<LockManager> metrics) {
    }

    @Override
    public EventReporter get() {
        return new EventReporter();
    }
}
