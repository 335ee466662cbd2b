// Stand-in for Firebase Installations' component registrar as the app's obfuscated code names it
// (installations.FirebaseInstallationsRegistrar): its factory step makes the installation-id
// service (the stand-in OooO00o_2).
package com.google.firebase.installations;

import com.google.firebase.components.OooO0OO_2;

public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    public static Object OooO00o(OooO0OO_2 container) {
        return new OooO00o_2();
    }
}
