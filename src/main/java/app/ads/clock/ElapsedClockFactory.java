/*
 * A Provider that returns a new ElapsedClock on every get call. Holder keeps one shared factory,
 * created when Holder is first accessed.
 */
package app.ads.clock;

import inject.Provider;

public final class ElapsedClockFactory implements Provider {

    public static final class Holder {
        public static final ElapsedClockFactory INSTANCE = new ElapsedClockFactory();
    }

    @Override // inject.Provider
    public final Object get() {
        return new ElapsedClock();
    }
}
