/*
 * A Provider that returns a new WallClock on every get call. Holder keeps one shared factory,
 * created when Holder is first accessed.
 */
package app.ads.clock;

import inject.Provider;

public final class WallClockFactory implements Provider {

    public static final class Holder {
        public static final WallClockFactory INSTANCE = new WallClockFactory();
    }

    @Override // inject.Provider
    public final Object get() {
        return new WallClock();
    }
}
