package events;

/**
 * Posted on the event bus after a recording (or a trimmed or transcribed copy) has been stored in
 * the database, so lists showing the recordings can reload.
 */
public final class RecordSavedEvent {
    public RecordSavedEvent() {
    }
}
