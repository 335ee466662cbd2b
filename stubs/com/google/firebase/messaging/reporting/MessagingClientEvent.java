// Stand-in for Firebase Messaging's reporting.MessagingClientEvent (not served by any registry):
// one client-side messaging event, carried by the app's MessagingEventWrapper.
package com.google.firebase.messaging.reporting;

public final class MessagingClientEvent {
    public final String messageId;
    public final String event;

    public MessagingClientEvent(String messageId, String event) {
        this.messageId = messageId;
        this.event = event;
    }
}
