// Stand-in for the Firebase components' event payload handed to a subscriber.
package app.async;

public class EventPayload {
}
