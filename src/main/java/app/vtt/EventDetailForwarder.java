/*
 * Handles measurement events from the SDK and passes each event's name, timestamp and params on as
 * one bundle to the registrar's listener with code 3. Events without an origin and events with
 * reserved names are skipped.
 */
package app.vtt;

import analytics.AnalyticsEvents;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import app.core3.TaskExecutor;

public final class EventDetailForwarder implements AppMeasurementSdk.OnEventListener {
    public final EventDetailRegistrar registrar;

    public EventDetailForwarder(EventDetailRegistrar registrar) {
        this.registrar = registrar;
    }

    @Override
    public final void onEvent(String str, String str2, Bundle bundle, long j) {
        if (str == null || AnalyticsEvents.RESERVED_NAMES.contains(str2)) {
            return;
        }
        // The listener is read from the registrar at each event and must be a TaskExecutor.
        Bundle bundle2 = new Bundle();
        bundle2.putString("name", str2);
        bundle2.putLong("timestampInMillis", j);
        bundle2.putBundle("params", bundle);
        ((TaskExecutor) this.registrar.listener).dispatch(3, bundle2);
    }
}
