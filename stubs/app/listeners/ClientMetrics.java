// Stand-in for Google data-transport's proto-encoding wrapper, as the app's obfuscated code names it
// (app.listeners.ClientMetrics): holds the client metrics the encoder writes.
package app.listeners;

public final class ClientMetrics {
    private final app.metrics.ClientMetrics clientMetrics;

    public ClientMetrics(app.metrics.ClientMetrics clientMetrics) {
        this.clientMetrics = clientMetrics;
    }

    public app.metrics.ClientMetrics getClientMetrics() {
        return clientMetrics;
    }
}
