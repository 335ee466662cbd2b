// Stand-in for a listener type of Play services measurement (com.google.android.gms.measurement
// .internal.zzix, obfuscated, not served): told of each logged event.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public interface zzix {
    void onEvent(String origin, String name, Bundle params, long timestampInMillis);
}
