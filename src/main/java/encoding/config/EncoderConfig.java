/*
 * registerEncoder ties a class to an ObjectEncoder and returns the concrete config type for
 * chaining.
 */
package encoding.config;

import androidx.annotation.NonNull;

import encoding.ObjectEncoder;

public interface EncoderConfig<T extends EncoderConfig<T>> {

  @NonNull
  <U> T registerEncoder(@NonNull Class<U> uClass, @NonNull ObjectEncoder<? super U> objectEncoder);
}
