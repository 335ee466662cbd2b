// Stand-in for an interceptor type of Play services measurement (com.google.android.gms
// .measurement.internal.zziy, obfuscated, not served): sees each event before it is logged.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public interface zziy {
    void interceptEvent(String origin, String name, Bundle params, long timestampInMillis);
}
