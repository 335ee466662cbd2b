/*
 * An empty generic marker interface with no methods, implemented by EmptyHolder.NestedMarker.
 */
package app.background;

public interface Marker<R> {
}
