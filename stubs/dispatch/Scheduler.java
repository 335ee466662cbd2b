// Stand-in for a factory of Google's data-transport runtime, as the app's obfuscated code names it
// (dispatch.Scheduler): provides the work initializer.
package dispatch;

import java.util.concurrent.Executor;

import app.provider.LockManager;
import inject.Provider;
import reporting.TimerService;
import scheduling.Uploader;

public final class Scheduler implements Provider<TimerService> {
    private final Provider<Executor> executor;
    private final Provider<LockManager> store;

    public Scheduler(Provider<Executor> executor, Provider<LockManager> store, Uploader uploader,
                     Provider<LockManager> guard) {
        this.executor = executor;
        this.store = store;
    }

    @Override
    public TimerService get() {
        return new TimerService(executor.get(), store.get());
    }
}
