/*
 * Builds a TimerRouter from five dependencies: two clocks fixed at construction from factory
 * singletons, and three providers supplied by the caller.
 */
package app.listeners;

import inject.Provider;

import app.ads.clock.ElapsedClockFactory;
import app.ads.clock.TimeSource;
import app.ads.clock.WallClockFactory;

import reporting.EventReporter;
import reporting.TimerService;

import dispatch.DispatcherConfig;

/**
 * Proveedor que crea un TimerRouter a partir de dos relojes fijos
 * y de los tres proveedores recibidos en el constructor.
 */
public final class CompositeProvider implements Provider {
    public final Provider<EventReporter> fourthProvider;
    public final Provider<TimeSource> secondProvider;
    public final Provider<TimeSource> firstProvider;
    public final Provider<TimerService> fifthProvider;
    public final Provider<DispatcherConfig> thirdProvider;

    /**
     * Only the dispatcher configuration, event reporter and timer service providers come from the
     * caller, in that parameter order. The wall clock and elapsed clock are always the factory
     * singletons.
     */
    public CompositeProvider(final Provider thirdP,
                             final Provider fourthP,
                             final Provider fifthP) {

        WallClockFactory clockFactory = WallClockFactory.Holder.INSTANCE;
        ElapsedClockFactory realClockFactory = ElapsedClockFactory.Holder.INSTANCE;

        firstProvider = clockFactory;
        secondProvider = realClockFactory;
        thirdProvider = thirdP;
        fourthProvider = fourthP;
        fifthProvider = fifthP;
    }

    /**
     * Each call asks every provider once, in field order, and returns a new TimerRouter, so every
     * call yields a separate router.
     */
    @Override
    public final Object get() {

        TimeSource clockProvider1 = firstProvider.get();
        TimeSource clockProvider2 = secondProvider.get();
        DispatcherConfig dispatchers = thirdProvider.get();
        EventReporter storage = fourthProvider.get();
        TimerService service = fifthProvider.get();

        // Ensambla el TimerRouter con todas sus dependencias
        return new TimerRouter(clockProvider1, clockProvider2, dispatchers, storage, service);
    }
}
