/*
 * Registers an EventNameForwarder with the SDK and holds both the names it should pass on and the
 * listener that receives them.
 */
package app.vtt;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.HashSet;

import app.events.AppEvent;

public final class EventNameRegistrar {
    public AppEvent.EventListener listener;
    public HashSet eventNames;

    public EventNameRegistrar(AppMeasurementSdk sdk, AppEvent.EventListener listener) {
        this.listener = listener;
        this.eventNames = new HashSet();
        sdk.registerOnMeasurementEventListener(new EventNameForwarder(this));
    }
}
