package app.queue2;

import disposables.Disposable;

/**
 * A {@link FuseableQueue} which is also an {@link Disposable}.
 *
 * @param <T> the element type
 */
public interface DisposableFuseableQueue<T> extends FuseableQueue<T>, Disposable {

}
