// Stand-in for Firebase common's component registrar as the app's merged code calls it
// (FirebaseCommonRegistrar.OooO00o): makes a name (the installer package) safe to put into a
// library user-agent entry by turning spaces and slashes into underscores.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String OooO00o(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
