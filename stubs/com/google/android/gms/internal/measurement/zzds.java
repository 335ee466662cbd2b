// Stand-in for the measurement client of Play services measurement (com.google.android.gms
// .internal.measurement.zzds, obfuscated, not served): keeps events, listeners and conditional
// user properties in memory and tells the listeners of each logged event; nothing is sent.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzix;
import com.google.android.gms.measurement.internal.zziy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class zzds {
    private final List<zzix> listeners = new CopyOnWriteArrayList<>();
    private zziy interceptor;
    private final List<Bundle> conditionalUserProperties = new ArrayList<>();
    private final Map<String, Object> userProperties = new HashMap<>();
    private String currentScreenName;
    private String currentScreenClass;
    private String appInstanceId;
    private String gmpAppId;
    private long eventCounter;

    /** Logs an event now. */
    public void zza(String origin, String name, Bundle params) {
        zza(origin, name, params, System.currentTimeMillis());
    }

    /** Logs an event with the given time. */
    public synchronized void zza(String origin, String name, Bundle params, long timestampInMillis) {
        if (interceptor != null) {
            interceptor.interceptEvent(origin, name, params, timestampInMillis);
        }
        eventCounter++;
        for (zzix listener : listeners) {
            listener.onEvent(origin, name, params, timestampInMillis);
        }
    }

    public void zza(zzix listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void zzb(zzix listener) {
        listeners.remove(listener);
    }

    public synchronized void zza(zziy interceptor) {
        this.interceptor = interceptor;
    }

    /** Stores a conditional user property. */
    public synchronized void zza(Bundle conditionalUserProperty) {
        conditionalUserProperties.add(conditionalUserProperty);
    }

    /** Clears the conditional user property with the given name and origin. */
    public synchronized void zzb(String name, String origin, Bundle params) {
        for (int i = conditionalUserProperties.size() - 1; i >= 0; i--) {
            Bundle property = conditionalUserProperties.get(i);
            if (name != null && name.equals(property.getString("name"))) {
                conditionalUserProperties.remove(i);
            }
        }
    }

    public synchronized List<Bundle> zza(String name, String origin) {
        List<Bundle> result = new ArrayList<>();
        for (Bundle property : conditionalUserProperties) {
            if (name == null || name.equals(property.getString("name"))) {
                result.add(property);
            }
        }
        return result;
    }

    /** The user properties; internal ones are not kept apart by the stand-in. */
    public synchronized Map<String, Object> zza(String origin, String name, boolean includeInternal) {
        return new HashMap<>(userProperties);
    }

    /** The most conditional user properties one origin may hold. */
    public int zza(String origin) {
        return 25;
    }

    /** Ad-unit exposure begins / ends: not measured by the stand-in. */
    public void zzb(String adUnitId) {
    }

    public void zzc(String adUnitId) {
    }

    /** A number for the next event: the count of events logged so far plus one. */
    public synchronized long zza() {
        return eventCounter + 1;
    }

    public synchronized String zzf() {
        return currentScreenName;
    }

    public synchronized String zzg() {
        return currentScreenClass;
    }

    public synchronized String zzh() {
        return appInstanceId;
    }

    public synchronized String zzi() {
        return gmpAppId;
    }

    /** Test flags by type; the stand-in sets none. */
    public Object zza(int type) {
        return null;
    }
}
