// Stand-in for a factory of Google's data-transport runtime, as the app's obfuscated code names it
// (scheduling.WorkScheduler): provides the default scheduler on the runtime's executor.
package scheduling;

import java.util.concurrent.Executor;

import app.provider.LockManager;
import dispatch.DispatcherConfig;
import inject.Provider;

public final class WorkScheduler implements Provider<DispatcherConfig> {
    private final Provider<Executor> executor;

    public WorkScheduler(Provider<Executor> executor, Provider backends, Uploader uploader,
                         Provider<LockManager> store, Provider<LockManager> guard) {
        this.executor = executor;
    }

    @Override
    public DispatcherConfig get() {
        return new DispatcherConfig(executor.get());
    }
}
