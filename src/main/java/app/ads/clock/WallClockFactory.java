package app.ads.clock;

import app.di.Provider;

/**
 * Shared singleton factory; each get() returns a new WallClock.
 */
public final class WallClockFactory implements Provider {

    public static final class Holder {
        public static final WallClockFactory INSTANCE = new WallClockFactory();
    }

    @Override // app.di.Provider
    public final Object get() {
        return new WallClock();
    }
}
