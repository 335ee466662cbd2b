/*
 * Holds one constant, a duration of three minutes in milliseconds.
 */
package com.google.firebase.messaging;

import java.util.concurrent.TimeUnit;

public final class OooOO0O_2 {
    /**
     * TimeUnit converts 3 minutes to 180000 milliseconds.
     */
    public static final long OooO00o = TimeUnit.MINUTES.toMillis(3L);
}
