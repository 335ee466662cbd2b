// Stand-in for Firebase Messaging's topic operation (com.google.firebase.messaging.o00000_2,
// obfuscated; not served): an operation code ("S" subscribe, "U" unsubscribe) on a topic, and
// the key it is queued under.
package com.google.firebase.messaging;

public final class o00000_2 {
    public final String OooO00o;
    public final String OooO0O0;
    public final String OooO0OO;

    public o00000_2(String operation, String topic) {
        this.OooO00o = operation;
        this.OooO0O0 = topic;
        this.OooO0OO = operation + "!" + topic;
    }
}
