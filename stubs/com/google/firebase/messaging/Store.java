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
}
