// Stand-in for a Firebase Messaging internal as the app's merged code names it (o00Ooo_2): a
// deferred computation whose result (or failure) completes a task on an executor.
package com.google.firebase.messaging;

public interface o00Ooo_2 {
    Object OooO00o() throws Exception;
}
