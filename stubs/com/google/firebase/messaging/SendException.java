// Stand-in for Firebase Messaging's SendException (not served): an upstream send error.
package com.google.firebase.messaging;

public final class SendException extends Exception {
    public SendException(String error) {
        super(error);
    }
}
