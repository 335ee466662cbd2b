/*
 * Hooks an EventDetailForwarder into the SDK when constructed; the forwarder reads listener on
 * each event, so reassigning the field redirects later events.
 */
package app.vtt;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import app.events.AppEvent;

public final class EventDetailRegistrar {
    public AppEvent.EventListener listener;

    public EventDetailRegistrar(AppMeasurementSdk sdk, AppEvent.EventListener listener) {
        this.listener = listener;
        sdk.registerOnMeasurementEventListener(new EventDetailForwarder(this));
    }
}
