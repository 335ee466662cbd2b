// Stand-in for Google data-transport's executor module, as the app's obfuscated code names it
// (app.listeners.ExecutorModule): Holder.INSTANCE provides a new single-thread executor each time.
package app.listeners;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import inject.Provider;

public final class ExecutorModule {
    private ExecutorModule() {
    }

    public static final class Holder implements Provider<Executor> {
        public static final Holder INSTANCE = new Holder();

        @Override
        public Executor get() {
            return Executors.newSingleThreadExecutor();
        }
    }
}
