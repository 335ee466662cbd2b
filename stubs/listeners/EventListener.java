// Stand-in for an event of Google's data-transport runtime, as the app's obfuscated code names it
// (listeners.EventListener): the transport name and the encoded payload.
package listeners;

public class EventListener {
    public final String transportName;
    public final byte[] payload;

    public EventListener(String transportName, byte[] payload) {
        this.transportName = transportName;
        this.payload = payload;
    }
}
