// Stand-in for Firebase Messaging's token Store (not served): keeps the registration token per
// scope in the app's preferences.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

public final class Store {
    private final SharedPreferences preferences;

    public Store(Context context) {
        preferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
    }

    public String getToken(String scope) {
        return preferences.getString("token|" + scope, null);
    }

    public void saveToken(String scope, String token) {
        preferences.edit().putString("token|" + scope, token).apply();
    }

    /** A stored token entry: the token and when it was saved. */
    public static final class OooO00o_2 {
        public final String token;
        public final long timestamp;

        public OooO00o_2(String token, long timestamp) {
            this.token = token;
            this.timestamp = timestamp;
        }
    }
}
