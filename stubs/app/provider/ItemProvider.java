// Stand-in for a factory of Google's data-transport runtime, as the app's obfuscated code names it
// (app.provider.ItemProvider): builds the event store from its limits.
package app.provider;

import inject.Provider;

public final class ItemProvider implements Provider<LockManager> {
    private final MetricsStore metrics;
    private final Provider<LockManager.Config> config;

    public ItemProvider(MetricsStore metrics, Provider<LockManager.Config> config) {
        this.metrics = metrics;
        this.config = config;
    }

    @Override
    public LockManager get() {
        return new LockManager(config.get());
    }
}
