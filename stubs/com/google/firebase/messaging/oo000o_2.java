// Stand-in for Firebase Messaging's internal message analytics (not served): nothing is uploaded
// from this machine; received notifications are only counted.
package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;

public final class oo000o_2 {
    private static int received;

    private oo000o_2() {
    }

    /** A notification message was received. */
    public static synchronized void OooO00o(Intent intent) {
        received++;
    }

    /** Logs an analytics event for a message (kept local). */
    public static void OooO0O0(String event, Bundle extras) {
    }

    /** Whether analytics should be logged for this message: never here. */
    public static boolean OooO0OO(Intent intent) {
        return false;
    }

    public static synchronized int receivedCount() {
        return received;
    }
}
