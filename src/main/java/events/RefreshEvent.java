package events;

/**
 * Posted on the event bus when a recording was changed or removed outside the list (renamed,
 * given a cover, deleted from the play screen), so the list reloads its rows.
 */
public final class RefreshEvent {
}
