// Stand-in for Firebase Installations (com.google.firebase.installations): the registration step
// of the installation-id service, which the app runs on a background thread. No server: the id and
// its token are made here.
package com.google.firebase.installations;

import java.util.UUID;

public class OooO00o_2 {
    public String installationId;
    public String authToken;
    public long tokenCreatedMillis;

    /**
     * Registers the installation (it gets an id once) and makes a new token when none exists or
     * forceRefresh asks for one.
     */
    public synchronized void OooO00o(boolean forceRefresh) {
        if (installationId == null) {
            installationId = UUID.randomUUID().toString();
        }
        if (forceRefresh || authToken == null) {
            authToken = UUID.randomUUID().toString();
            tokenCreatedMillis = System.currentTimeMillis();
        }
    }
}
