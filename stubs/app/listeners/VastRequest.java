// Stand-in for a transport job context of Google's data-transport runtime, as the app's obfuscated
// code names it (app.listeners.VastRequest): a backend name and the job's last scheduled attempt.
package app.listeners;

public final class VastRequest {
    public final String backendName;
    public volatile int attempt;

    public VastRequest(String backendName) {
        this.backendName = backendName;
    }
}
