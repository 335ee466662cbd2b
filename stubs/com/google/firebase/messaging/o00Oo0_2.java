// Stand-in for Firebase Messaging's internal token RPC holder (not served): it only carries the
// cloud messaging Rpc that the app's merged classes reach through it (field OooO0OO).
package com.google.firebase.messaging;

import com.google.android.gms.cloudmessaging.Rpc;

public class o00Oo0_2 {
    public final Rpc OooO0OO = new Rpc();
}
