// Stand-in for Google data-transport's transport implementation as the app's obfuscated code names
// it (runtime.DefaultTransport): the transport context its events go to.
package runtime;

import app.listeners.VastRequest;
import delivery.Transport;

public class DefaultTransport<T> implements Transport<T> {
    public final VastRequest request;

    public DefaultTransport(VastRequest request) {
        this.request = request;
    }
}
