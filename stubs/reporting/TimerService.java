// Stand-in for the work initializer of Google's data-transport runtime, as the app's obfuscated
// code names it (reporting.TimerService): its executor and event store.
package reporting;

import java.util.concurrent.Executor;

import app.provider.LockManager;

public final class TimerService {
    public final Executor executor;
    public final LockManager store;

    public TimerService(Executor executor, LockManager store) {
        this.executor = executor;
        this.store = store;
    }
}
