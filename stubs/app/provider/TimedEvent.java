// Stand-in for the concrete stored event of Google's data-transport runtime, as the app's
// obfuscated code names it (app.provider.TimedEvent).
package app.provider;

import app.listeners.EventDataCollector;
import app.listeners.HashMixer;

public final class TimedEvent extends EventEntry {
    private final long eventId;
    private final EventDataCollector dataCollector;
    private final HashMixer payload;

    public TimedEvent(long eventId, EventDataCollector dataCollector, HashMixer payload) {
        this.eventId = eventId;
        this.dataCollector = dataCollector;
        this.payload = payload;
    }

    @Override
    public long getEventId() {
        return eventId;
    }

    @Override
    public EventDataCollector getDataCollector() {
        return dataCollector;
    }

    @Override
    public HashMixer getPayload() {
        return payload;
    }
}
