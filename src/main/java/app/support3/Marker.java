/*
 * Declares an empty interface with no members, for types to implement.
 */
package app.support3;

public interface Marker {
}
