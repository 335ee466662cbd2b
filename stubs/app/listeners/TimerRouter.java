// Stand-in for Google data-transport's runtime, as the app's obfuscated code names it
// (app.listeners.TimerRouter): its two clocks, scheduler, uploader and work initializer.
package app.listeners;

import app.ads.clock.TimeSource;
import dispatch.DispatcherConfig;
import reporting.EventReporter;
import reporting.TimerService;

public final class TimerRouter extends EventRuntime {
    public final TimeSource eventClock;
    public final TimeSource uptimeClock;
    public final DispatcherConfig scheduler;
    public final EventReporter uploader;
    public final TimerService initializer;

    public TimerRouter(TimeSource eventClock, TimeSource uptimeClock, DispatcherConfig scheduler,
                       EventReporter uploader, TimerService initializer) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.initializer = initializer;
    }
}
