// Stand-in for a backend of Google's data-transport runtime, as the app's obfuscated code names it
// (backends.TransportBackend): adds the backend's own details to an event before it is stored.
package backends;

import listeners.EventListener;

public interface TransportBackend {
    EventListener decorate(EventListener event);
}
