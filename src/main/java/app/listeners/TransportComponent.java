/*
 * Builds an event-transport object graph by hand from an Android Context. Storage pieces come
 * first: a database, an event store, a metrics store and providers over them. A clock and an
 * uploader follow. Three scheduling and dispatch parts are then built, and all of them share one
 * executor, one upload provider, one uploader and one lock-manager provider. Those three parts are
 * finally combined into runtimeProvider. The order of statements matters because each object is
 * passed to the ones built after it.
 */
package app.listeners;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;

import scheduling.Clock;
import scheduling.Uploader;
import scheduling.WorkScheduler;

import di.DoubleCheck;
import di.EventDatabase;

import dispatch.EventDispatcher;
import dispatch.Scheduler;

import app.provider.EventStoreFactory;

public final class TransportComponent extends TransportComponentBase {
    /**
     * Initialized at declaration, so the executor exists before the constructor body runs and can
     * be handed to WorkScheduler, EventDispatcher and Scheduler.
     */
    public inject.Provider<Executor> executor = DoubleCheck.provider(ExecutorModule.Holder.INSTANCE);
    public EventDatabase database;
    public events.EventStore eventStore;
    public inject.Provider uploaderProvider;
    public app.provider.MetricsStore metricsStore;
    public inject.Provider<app.provider.LockManager> metricsProvider;
    public Clock clock;
    public Uploader uploader;
    public WorkScheduler workScheduler;
    public EventDispatcher eventDispatcher;
    public Scheduler scheduler;
    public inject.Provider<EventRuntime> runtimeProvider;


    public TransportComponent(Context instance) {
        // A null context fails here with NullPointerException before any database is created.
        Objects.requireNonNull(instance, "instance cannot be null");
        database = new EventDatabase<>(instance);

        eventStore = new events.EventStore(database);
        // Needs both database and eventStore, so it must come after them.
        uploaderProvider = DoubleCheck.provider(new events.StoreFactory(database, eventStore));

        metricsStore = new app.provider.MetricsStore(database);
        // Kept only as a local, because it is used solely to build the ItemProvider below.
        inject.Provider provider =
                DoubleCheck.provider(new EventStoreFactory(database));
        inject.Provider<app.provider.LockManager> provider2 =
                DoubleCheck.provider(
                        new app.provider.ItemProvider(metricsStore, provider));
        // This single provider2 instance is passed repeatedly below, so every consumer shares one
        // LockManager provider.
        metricsProvider = provider2;

        clock = new Clock();
        uploader = new Uploader(database, provider2, clock);

        workScheduler =
                new WorkScheduler(
                        executor, uploaderProvider, uploader, provider2, provider2);

        eventDispatcher =
                new EventDispatcher(

                        database,
                        uploaderProvider,
                        provider2,
                        uploader,
                        executor,
                        provider2,
                        provider2);

        scheduler = new Scheduler(executor, provider2, uploader, provider2);
        // Built last because CompositeProvider takes the three parts constructed just above.
        runtimeProvider =
                DoubleCheck.provider(
                        new CompositeProvider(workScheduler, eventDispatcher, scheduler));
    }

}
