/*
 * Generic contract: encode a value into a context, which may throw IOException.
 */
package encoding;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface Encoder<TValue, TContext> {
  void encode(@NonNull TValue value, @NonNull TContext context) throws IOException;
}
