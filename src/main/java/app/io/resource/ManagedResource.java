package app.io.resource;

import java.io.Closeable;

/**
 * A resource that can be closed.
 */
public interface ManagedResource extends Closeable {
}
