package app.queue2;

import cancellables.Cancellable;

/**
 * A {@link FuseableQueue} which is also an {@link Cancellable}.
 *
 * @param <T> the element type
 */
public interface SubscribableFuseableQueue<T> extends FuseableQueue<T>, Cancellable {

}
