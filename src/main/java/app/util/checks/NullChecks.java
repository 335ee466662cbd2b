/*
 * Returns the reference when it is non-null. Otherwise it throws NullPointerException with
 * String.valueOf(errorMessage), so a null message reads "null".
 */
package app.util.checks;

import javax.annotation.Nullable;

public final class NullChecks {
  public static <T> T checkNotNull(T reference, @Nullable Object errorMessage) {
    if (reference != null) return reference;
    throw new NullPointerException(String.valueOf(errorMessage));
  }
}
