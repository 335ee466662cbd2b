/*
 * A minimal queue contract: offer takes non-null values, and poll may return null and may throw.
 */
package app.queue2;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.annotations.Nullable;

public interface SimpleQueue<T> {
  boolean offer(@NonNull T value);

  @Nullable
  T poll() throws Throwable;
  boolean isEmpty();
  void clear();
}
