/*
 * Owns one ArrayBlockingQueue with a capacity of five, which callers use directly through the
 * public field.
 */
package app.buffer;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import java.util.concurrent.ArrayBlockingQueue;

/**
 * Holds up to five elements.
 */
@AnyThread
public final class BoundedQueue<T> {
    @NonNull
    public final ArrayBlockingQueue<T> pendingQueue;

    public BoundedQueue() {
        // The floor of one is needed because ArrayBlockingQueue rejects a capacity below one.
        final int elementSize = Math.max(1, 5);
        pendingQueue = new ArrayBlockingQueue<>(elementSize);
    }
}
