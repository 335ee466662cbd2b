/*
 * Adapts a zzds instance to the zzkq interface by forwarding every call to it with the same
 * arguments and returning its result unchanged. It keeps no state besides that instance and adds
 * no logic of its own. Most methods map to the same name on zzds. The getters are shifted, though:
 * zzg, zzh, zzi and zzj call zzf, zzg, zzh and zzi, and zzf calls the no-argument zza.
 */
package app.ui.listener;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.measurement.zzds;
import com.google.android.gms.measurement.internal.zzix;
import com.google.android.gms.measurement.internal.zziy;
import com.google.android.gms.measurement.internal.zzkq;

import java.util.List;
import java.util.Map;

public final class MeasurementDelegate implements zzkq {
    /**
     * This is the single target of every call. It is set once in the constructor and never checked
     * for null, so a null value fails on the first forwarded call.
     */
    public final zzds delegate;

    public MeasurementDelegate(zzds delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void zza(String str, @Nullable String str2, @Nullable Bundle bundle) {
        this.delegate.zza(str, str2, bundle);
    }

    @Override
    public final void zza(zzix zzix) {
        this.delegate.zza(zzix);
    }

    @Override
    public final void zza(Bundle bundle) {
        this.delegate.zza(bundle);
    }

    @Override
    public final int zza(String str) {
        return this.delegate.zza(str);
    }

    @Override
    public final void zza(zziy zziy) {
        this.delegate.zza(zziy);
    }

    @Override
    public final void zzb(String str) {
        this.delegate.zzb(str);
    }

    /**
     * From here the getter names no longer line up with the zzds names. Editing any of these
     * pairings changes which value is returned.
     */
    @Override
    @Nullable
    public final String zzg() {
        return this.delegate.zzf();
    }

    @Override
    public final void zzc(String str) {
        this.delegate.zzc(str);
    }

    @Override
    public final void zzb(zzix zzix) {
        this.delegate.zzb(zzix);
    }

    @Override
    @Nullable
    public final String zzh() {
        return this.delegate.zzg();
    }

    @Override
    @Nullable
    public final String zzi() {
        return this.delegate.zzh();
    }

    @Override
    @Nullable
    public final String zzj() {
        return this.delegate.zzi();
    }

    /**
     * This returns the long from the no-argument delegate.zza(), not delegate.zzf(). Keep that
     * pairing when editing.
     */
    @Override
    public final long zzf() {
        return this.delegate.zza();
    }

    @Override
    public final void zzb(String str, String str2, Bundle bundle) {
        this.delegate.zzb(str, str2, bundle);
    }

    @Override
    @Nullable
    public final Object zza(int i) {
        return this.delegate.zza(i);
    }

    @Override
    public final Map<String, Object> zza(@Nullable String str, @Nullable String str2, boolean z) {
        return this.delegate.zza(str, str2, z);
    }

    @Override
    public final List<Bundle> zza(@Nullable String str, @Nullable String str2) {
        return this.delegate.zza(str, str2);
    }

    @Override
    public final void zza(String str, String str2, Bundle bundle, long j) {
        this.delegate.zza(str, str2, bundle, j);
    }
}
