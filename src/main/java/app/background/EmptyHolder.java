/*
 * Holds shared singletons: an empty Tagged implementation and an instance of its nested empty
 * Marker implementation.
 */
package app.background;

public final class EmptyHolder<R> implements Tagged<R> {
    public static final EmptyHolder<?> INSTANCE = new EmptyHolder<>();
    public static final NestedMarker NESTED_INSTANCE = new NestedMarker<>();

    public static final class NestedMarker<R> implements Marker<R> {
    }
}
