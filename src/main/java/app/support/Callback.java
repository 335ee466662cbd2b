package app.support;

/**
 * Marks the app's merged callback classes (one class, several callback interfaces, the case
 * chosen by a type number); it adds no methods of its own.
 */
public interface Callback {
}
