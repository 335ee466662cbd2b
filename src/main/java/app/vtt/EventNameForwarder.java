/*
 * Sends the names of the measurement events the registrar is watching to its listener, as an
 * "events" bundle with code 2.
 */
package app.vtt;

import analytics.AnalyticsEvents;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zziu;
import com.google.common.collect.ImmutableSet;

import app.core3.TaskExecutor;

public final class EventNameForwarder implements AppMeasurementSdk.OnEventListener {
    public final EventNameRegistrar registrar;

    public EventNameForwarder(EventNameRegistrar registrar) {
        this.registrar = registrar;
    }

    @Override
    public final void onEvent(String str, String str2, Bundle bundle, long j) {
        // The set starts empty, so nothing passes until names are added to it.
        if (!this.registrar.eventNames.contains(str2)) {
            return;
        }
        Bundle bundle2 = new Bundle();
        ImmutableSet<String> immutableSet = AnalyticsEvents.RESERVED_NAMES;
        // A non-null result from zziu.zza replaces the name; otherwise the raw name is sent.
        String zza = zziu.zza(str2);
        if (zza != null) {
            str2 = zza;
        }
        bundle2.putString("events", str2);
        ((TaskExecutor) this.registrar.listener).dispatch(2, bundle2);
    }
}
