package app.queue2;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A {@link FuseableQueue} which is also an {@link Disposable}.
 *
 * @param <T> the element type
 */
public interface DisposableFuseableQueue<T> extends FuseableQueue<T>, Disposable {

}
