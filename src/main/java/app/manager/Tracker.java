package app.manager;

/**
 * Marker type with no members; getTracker() returns one only so callers can invoke it before
 * reporting.
 */
public interface Tracker {}
