// Stand-in for the event store interface of Google's data-transport runtime, as the app's
// obfuscated code names it (app.provider.EventRepository): its clean-up step.
package app.provider;

public class EventRepository {
    /** Drops events past their lifetime; answers how many went. The stand-in keeps none. */
    public int cleanUp() {
        return 0;
    }
}
