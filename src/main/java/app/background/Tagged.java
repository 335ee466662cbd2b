/*
 * An empty generic marker interface with no methods, implemented by EmptyHolder.
 */
package app.background;

public interface Tagged<R> {
}
