// Stand-in for the measurement API interface of Play services measurement (com.google.android.gms
// .measurement.internal.zzkq, obfuscated, not served): the calls the app's MeasurementDelegate
// forwards.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface zzkq {
    void zza(String origin, String name, Bundle params);
    void zza(zzix listener);
    void zza(Bundle conditionalUserProperty);
    int zza(String origin);
    void zza(zziy interceptor);
    void zzb(String adUnitId);
    String zzg();
    void zzc(String adUnitId);
    void zzb(zzix listener);
    String zzh();
    String zzi();
    String zzj();
    long zzf();
    void zzb(String name, String origin, Bundle params);
    Object zza(int type);
    Map<String, Object> zza(String origin, String name, boolean includeInternal);
    List<Bundle> zza(String name, String origin);
    void zza(String origin, String name, Bundle params, long timestampInMillis);
}
