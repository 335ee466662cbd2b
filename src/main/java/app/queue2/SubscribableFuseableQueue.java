package app.queue2;

import io.reactivex.rxjava3.functions.Cancellable;

/**
 * A {@link FuseableQueue} which is also an {@link Cancellable}.
 *
 * @param <T> the element type
 */
public interface SubscribableFuseableQueue<T> extends FuseableQueue<T>, Cancellable {

}
