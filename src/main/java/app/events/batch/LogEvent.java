package app.events.batch;

/**
 * One logged event of a batched log request; the request holds a list of these.
 */
public abstract class LogEvent {
}
