// Stand-in for Firebase sessions' component registrar as the app's obfuscated code names it
// (sessions.FirebaseSessionsRegistrar): its factory steps build the sessions components; there is
// no sessions service on these machines, so each step gives no component (null).
package com.google.firebase.sessions;

import com.google.firebase.components.OooO0OO_2;

public final class FirebaseSessionsRegistrar {
    private FirebaseSessionsRegistrar() {
    }

    public static Object OooO00o(OooO0OO_2 container) {
        return null;
    }

    public static Object OooO0O0(OooO0OO_2 container) {
        return null;
    }

    public static Object OooO0Oo(OooO0OO_2 container) {
        return null;
    }

    public static Object OooO0o0(OooO0OO_2 container) {
        return null;
    }
}
