// Stand-in for Firebase Messaging's app metadata (com.google.firebase.messaging.o00oO0o_2,
// obfuscated; not served): only passed along by the app's merged classes.
package com.google.firebase.messaging;

public class o00oO0o_2 {
}
