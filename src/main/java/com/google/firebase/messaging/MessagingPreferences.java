package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Falls back to the given context when getApplicationContext returns null.
 */
public final class MessagingPreferences {

    // Prefers the application context when one is available.
    public static SharedPreferences OooO00o(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        // Mode 0 is MODE_PRIVATE. The preferences file is shared by every caller of this method.
        return context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }
}
