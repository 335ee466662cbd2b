/*
 * Holds one Firebase messaging client event in a final field, with warnings about that deprecated
 * type suppressed.
 */
package app.messaging;

public final class MessagingEventWrapper {
    @SuppressWarnings("deprecation")
    public final com.google.firebase.messaging.reporting.MessagingClientEvent event;

    @SuppressWarnings("deprecation")
    public MessagingEventWrapper(final com.google.firebase.messaging.reporting.MessagingClientEvent event) {
        this.event = event;
    }
}
