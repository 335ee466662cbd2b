// Stand-in for a stored event of Google's data-transport runtime, as the app's obfuscated code
// names it (app.provider.EventEntry).
package app.provider;

import app.listeners.EventDataCollector;
import app.listeners.HashMixer;

public abstract class EventEntry {
    public abstract long getEventId();

    public abstract EventDataCollector getDataCollector();

    public abstract HashMixer getPayload();
}
