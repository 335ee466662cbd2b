// Stand-in for Firebase components' event (the payload a subscriber's handler receives).
package async;

public class AsyncEvent {
}
