/*
 * Packages one deferred job as a Runnable whose four object slots are cast according to kind. For
 * kind 0 it finds a transport backend by the request's backend name, has that backend decorate the
 * listener, runs the critical-section step through the scheduler's guard and reports success or
 * failure to a completion callback. Other kinds pass the four slots unchanged to a static handler.
 */
package scheduling;

import androidx.activity.StringBuilderFactory;

import listeners.EventListener;
import app.listeners.VastRequest;

import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.e;
import com.inmobi.media.e5;
import com.inmobi.media.xd;
import com.inmobi.media.yd;

import java.util.Objects;

public final class SchedulingTask implements Runnable {

    public final Object target;
    /**
     * Decides how run casts the other four fields, so each kind must be paired with objects of the
     * matching types.
     */
    public final int kind;
    public final Object event;
    public final Object callback;
    public final Object payload;

    public SchedulingTask(Object target, Object event, Object callback, Object payload, int kind ) {
        this.kind = kind;
        this.target = target;
        this.event = event;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // kind 0 hands the event to its registered transport backend; any other kind forwards to xd.b
        switch(kind) {
            case 0: {
                scheduler.EventScheduler runtime = (scheduler.EventScheduler) target;
                VastRequest request = (VastRequest) event;
                network.NetworkChecker callback = (network.NetworkChecker) this.callback;
                // In this case the event field carries the request and the payload field carries
                // the listener.
                EventListener event = (EventListener) payload;
                // This check sits outside the try, so a null target escapes run as an exception
                // and the callback is never told.
                Objects.requireNonNull(runtime);
                try {
                    backends.TransportBackend provider = runtime.backends.get(request.getBackendName());
                    if (provider == null) {
                        String message = String.format("Transport backend '%s' is not registered", new Object[]{request.getBackendName()});
                        scheduler.EventScheduler.LOGGER.warning(message);
                        callback.onComplete(new IllegalArgumentException(message));
                    } else {
                        EventListener scheduledEvent = provider.decorate(event);
                        runtime.guard.run(new CriticalSectionTask(runtime, request, scheduledEvent));
                        // Reached only after guard.run returns normally; an exception from
                        // decorate or the guarded task goes to the catch and is handed to the
                        // callback instead.
                        callback.onComplete(null);
                    }
                } catch (Exception e) {
                    scheduler.EventScheduler.LOGGER.warning(StringBuilderFactory.OooO0O0("Error scheduling event ").append(e.getMessage()).toString());
                    callback.onComplete(e);
                }
                return;
            }
            default:
                xd.b((e) target, (AdConfig) event, (yd) callback, (e5) payload);
                return;
        }
    }
}
