/*
 * Context that takes a single nullable String or boolean value; each add returns a context.
 */
package encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface ValueEncoderContext {

  @NonNull
  ValueEncoderContext add(@Nullable String value) throws IOException;

  @NonNull
  ValueEncoderContext add(boolean value) throws IOException;
}
