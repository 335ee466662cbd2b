// Stand-in for an internal name table of Play services measurement (com.google.android.gms
// .measurement.internal.zziu, obfuscated, not served): maps an event name to its short form. The
// stand-in knows no short forms and answers null, so callers keep the name they have.
package com.google.android.gms.measurement.internal;

public final class zziu {
    private zziu() {
    }

    public static String zza(String name) {
        return null;
    }
}
